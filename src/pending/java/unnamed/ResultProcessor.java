/*
 * Contract for a named processor that parses input and serializes output with a body.
 */
package unnamed;

public interface ResultProcessor {
    Object parse(ResultContinuation input);

    String getName();

    Object serialize(ProcessorRequest output, ResultContinuation body);
}
