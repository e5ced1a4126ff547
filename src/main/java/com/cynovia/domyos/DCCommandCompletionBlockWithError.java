/*
 * Receives a command's failure, such as an unexpected reply (code 103).
 */
package com.cynovia.domyos;

public interface DCCommandCompletionBlockWithError {
    void completed(DCCommand command, DCError error);
}
