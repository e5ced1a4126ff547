/*
 * Run after a command's successful reply, following the info block; never on error.
 */
package com.cynovia.domyos;

public interface DCCommandCompletionBlock {
    void completed(DCCommand command);
}
