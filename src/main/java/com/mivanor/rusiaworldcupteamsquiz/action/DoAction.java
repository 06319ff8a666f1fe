/*
 * Parameterless callback with a single run method.
 */
package com.mivanor.rusiaworldcupteamsquiz.action;

public interface DoAction {
    void run();
}
