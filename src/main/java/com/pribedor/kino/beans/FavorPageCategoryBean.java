package com.pribedor.kino.beans;

/**
 * The answer of get_favor_categories; no code reads its fields yet, so none are declared.
 */
public class FavorPageCategoryBean {
}
