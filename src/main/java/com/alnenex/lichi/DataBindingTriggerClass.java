/*
 * Declares an empty public class with no members, marked to suppress unused warnings.
 */
package com.alnenex.lichi;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
