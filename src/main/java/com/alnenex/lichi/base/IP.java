package com.alnenex.lichi.base;

/**
 * The presenter role of an MVP screen (XxxContract.P), created by the screen in setP.
 */
public interface IP {
}
