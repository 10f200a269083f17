/*
 * Declares an empty public class with no fields or methods.
 */
package com.pribedor.tv;

public class DataBindingTriggerClass {
}
