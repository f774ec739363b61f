/*
 * Empty model for the improve-info screen; it declares no members.
 */
package com.alnenex.lichi.ui.improveinfo;

public class ImproveInfoM implements ImproveInfoContract.M {
}
