/*
 * Declares a class with no members, constructor parameters or supertype.
 */
package com.alnenex.common.constant

class URLString
