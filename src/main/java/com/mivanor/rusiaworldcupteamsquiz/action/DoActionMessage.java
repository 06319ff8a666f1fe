/*
 * Callback that receives a single string message.
 */
package com.mivanor.rusiaworldcupteamsquiz.action;

public interface DoActionMessage {
    void run(String msg);
}
