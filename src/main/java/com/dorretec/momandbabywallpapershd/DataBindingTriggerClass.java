/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorretec.momandbabywallpapershd;

public class DataBindingTriggerClass {
}
