/*
 * Shared constants: a route path string and a login flag value.
 */
package com.example.module_core.router;

public class RouteStr {

    public static final String MAIN_SERVICE = "/main/app";

    public static final int NEED_LOGIN = 1;

}
