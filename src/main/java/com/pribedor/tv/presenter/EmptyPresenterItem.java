/*
 * Holds one public Leanback Presenter field and nothing else.
 */
package com.pribedor.tv.presenter;

import androidx.leanback.widget.Presenter;

public class EmptyPresenterItem {

    public Presenter presenter;
}
