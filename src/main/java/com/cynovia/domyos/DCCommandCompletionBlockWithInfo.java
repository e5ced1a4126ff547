/*
 * Receives a command's decoded reply, as processResponse returned it.
 */
package com.cynovia.domyos;

import java.util.HashMap;

public interface DCCommandCompletionBlockWithInfo {
    void completed(DCCommand command, HashMap info);
}
