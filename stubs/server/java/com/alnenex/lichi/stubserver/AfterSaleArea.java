package com.alnenex.lichi.stubserver;

final class AfterSaleArea implements Router.Area {
    @Override
    public void register(Router r, Store s) {
    }

    static boolean open(Store s, String orderId) {
        return false;
    }
}
