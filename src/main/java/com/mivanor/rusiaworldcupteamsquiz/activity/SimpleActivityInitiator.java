/*
 * Supplies the layout resource that BaseActivity inflates in onCreate.
 */
package com.mivanor.rusiaworldcupteamsquiz.activity;

public interface SimpleActivityInitiator {
    int contentXmlLayout();
}
