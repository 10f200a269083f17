/*
 * Holds a single code string and nothing else.
 */
package com.pribedor.common.beans;

public class GetLoginCodeBean {

    public String code;
}
