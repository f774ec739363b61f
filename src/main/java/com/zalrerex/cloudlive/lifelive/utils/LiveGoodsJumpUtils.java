package com.zalrerex.cloudlive.lifelive.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.example.module_core.bean.ShopCartProduct;

import java.util.ArrayList;

/**
 * Follows the link of a goods item of the live room. A link that names a product
 * (productSku, with an optional quantity, 1 by default) offers that product to be added to the
 * cart; any other link is opened as it is.
 */
public class LiveGoodsJumpUtils {
    private final Activity activity;

    public LiveGoodsJumpUtils(Activity activity) {
        this.activity = activity;
    }

    public void jump(String url, CallBack callBack) {
        Uri uri = Uri.parse(url);
        String productSku = uri.isHierarchical() ? uri.getQueryParameter("productSku") : null;
        if (!TextUtils.isEmpty(productSku)) {
            int quantity = 1;
            String quantityParam = uri.getQueryParameter("quantity");
            if (!TextUtils.isEmpty(quantityParam) && TextUtils.isDigitsOnly(quantityParam)) {
                quantity = Math.max(1, Integer.parseInt(quantityParam));
            }
            ArrayList<ShopCartProduct> products = new ArrayList<>();
            products.add(new ShopCartProduct(quantity, productSku));
            callBack.onClick(products);
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
            // no installed app handles this link
        }
    }

    public interface CallBack {
        void onClick(ArrayList<ShopCartProduct> products);
    }
}
