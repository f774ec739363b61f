package com.alnenex.lichi.base;

/**
 * The model role of an MVP screen (XxxContract.M): the network calls of one screen.
 */
public interface IM {
}
