package com.pribedor.kino.beans;

/**
 * The answer of get_home_data; no code reads its fields yet, so none are declared.
 */
public class HomeBean {
}
