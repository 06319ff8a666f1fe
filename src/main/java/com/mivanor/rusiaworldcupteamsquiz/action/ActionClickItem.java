/*
 * Callback run after an item click has been handled.
 */
package com.mivanor.rusiaworldcupteamsquiz.action;

public interface ActionClickItem{

    void runClick();
}
