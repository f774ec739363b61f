package com.alnenex.lichi.stubserver;

final class FindArea implements Router.Area {
    @Override
    public void register(Router r, Store s) {
    }
}
