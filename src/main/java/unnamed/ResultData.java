package unnamed;

/**
 * What a ResultSource provides; its callers use it only as a value.
 */
public class ResultData {
}
