package Samsung.ApiVersion;

/**
 * Type of VQuotation's LST_QUES field, which nothing sets or reads.
 */
public class QuestionLst {
}
