/*
 * Static helpers that build Glide requests for an ImageView from URL strings, Uris, Files, Bitmaps
 * or resource ids. Many overloads only fill in defaults and pass a RequestOptions to one of the
 * loadWitImage methods, which choose GIF or generic decoding and add a cross-fade; the others call
 * Glide directly. Most requests use the ic_placeholder_white placeholder and
 * DiskCacheStrategy.ALL. The round-corner variants apply GlideRoundUtils as a bitmap transform. No
 * state is kept between calls.
 */
package com.alnenex.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.alnenex.common.R;

import java.io.File;

public class GlideUtils {

    /**
     * ic_placeholder_white serves as both placeholder and error image here, and the request is
     * passed on to the String overload with that id twice.
     */
    public static void loadImage(Context context, String netUrl, ImageView imageView) {
        loadImage(context, netUrl, imageView, R.mipmap.ic_placeholder_white);
    }

    /**
     * One drawable id covers both the loading state and the failure state.
     */
    public static void loadImage(Context context, String netUrl, ImageView imageView, int placeholderOrErrorImage) {
        loadImage(context, netUrl, imageView, placeholderOrErrorImage, placeholderOrErrorImage);
    }

    /**
     * Uri counterpart of the overload above; it ends in the Uri loadWitImage, which never checks
     * for GIFs.
     */
    public static void loadImage(Context context, Uri imageUri, ImageView imageView, int placeholderOrErrorImage) {
        loadImage(context, imageUri, imageView, placeholderOrErrorImage, placeholderOrErrorImage);
    }

    public static void loadImage(Context context, String netUrl, ImageView imageView, int placeholder, int errorImage) {
        // Memory caching stays on and the disk cache keeps both source and transformed results; a
        // URL ending in ".gif" is then decoded as an animated GIF by loadWitImage.
        loadWitImage(context, netUrl, imageView,
                new RequestOptions()
                        .placeholder(placeholder)
                        .error(errorImage)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL));
    }


    public static void loadImage(Context context, Uri imageUri, ImageView imageView, int placeholder, int errorImage) {
        loadWitImage(context, imageUri, imageView,
                new RequestOptions()
                        .placeholder(placeholder)
                        .error(errorImage)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL));
    }


    public static void loadImageNoLoad(Context context, String netUrl, ImageView imageView) {
        // Only an error image is set: there is no placeholder, and memory caching is left at
        // Glide's default. loadImageForWideScale ends here after it has sized the view.
        loadWitImage(context, netUrl, imageView,
                new RequestOptions()
                        .error(R.mipmap.ic_placeholder_white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL));
    }


    public static void loadImageWithError(Context context, String netUrl, ImageView imageView, int errorImageId) {
        // The caller chooses only the error drawable; the placeholder is always
        // ic_placeholder_white.
        loadWitImage(context, netUrl, imageView,
                new RequestOptions()
                        .placeholder(R.mipmap.ic_placeholder_white)
                        .error(errorImageId)
                        .diskCacheStrategy(DiskCacheStrategy.ALL));
    }


    /**
     * 加载出来的图片宽度匹配控件，高度按比例自适应；宽度为0时按400计算
     *
     * @param netUrl         图片路径
     * @param imageView      控件
     * @param originalWidth  控件宽度
     * @param width          图片宽度
     * @param originalHeight 图片高度
     */
    public static void loadImageForWideScale(final Context context,
                                             final String netUrl,
                                             final ImageView imageView,
                                             final int originalWidth,
                                             final int width,
                                             final int originalHeight) {
        // A width of 0 is replaced by 400 so the ratio below never divides by zero; any other
        // value is used as it is.
        int w = 0;
        if (width == 0) {
            w = 400;
        } else {
            w = width;
        }
        // The ratio is computed in double so it isn't truncated before scaling. Example:
        // originalWidth 1080, paddings 20 and 20, width 0 and originalHeight 300 give w = 400 and
        // newHeight = (int)(300 * 1040 / 400.0) = 780.
        int newHeight =
                (int) (originalHeight * ((double) (originalWidth - imageView.getPaddingLeft() - imageView.getPaddingRight()) / w));
        // The view must already have LayoutParams, from a layout or from its parent; only the
        // height is overwritten and the width is left to the layout.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = newHeight;
        imageView.setLayoutParams(params);
        // The height is fixed before the request starts, so the load runs against the resized
        // view.
        loadImageNoLoad(context, netUrl, imageView);
    }


    public static void loadGif(Context context, int id, ImageView targetImgView) {
        // Only disk caching is set: there is no placeholder, error image or GIF check, and the
        // forced asGif decode makes a non-GIF resource fail.
        final RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).asGif()
                .load(id)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .into(targetImgView);
    }

    public static void loadGif(Context context, String netUrl, ImageView targetImgView) {

        // Unlike loadWitImage, this overload never looks at the ".gif" suffix; every URL is
        // decoded as a GIF.
        final RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).asGif()
                .load(netUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .into(targetImgView);
    }

    // 加载gif图片
    public static void loadGif(Context context, Bitmap netUrl, ImageView targetImgView) {

        // A Bitmap is handed to the same asGif request chain, with the same disk cache setting as
        // the other loadGif overloads.
        final RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).asGif()
                .load(netUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .into(targetImgView);
    }

    public static void loadImageForSize(Context context, String netUrl, ImageView imageView) {
        // The default error image here is ic_placeholder, while loading still shows
        // ic_placeholder_white.
        loadImageForSize(context, netUrl, imageView, R.mipmap.ic_placeholder);
    }


    /**
     * 加载原图大小的图片
     *
     * @param context
     * @param netUrl
     * @param imageView
     * @param errorImage
     */
    public static void loadImageForSize(Context context, String netUrl, ImageView imageView, int errorImage) {

        // dontAnimate drops any transition, so the drawable appears at once when ready; no size
        // override or transform is set, so Glide's usual view-based sizing applies.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder_white)
                .error(errorImage)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).asDrawable()
                .load(netUrl)
                .apply(options)
                .into(imageView);
    }


    /**
     * The int parameter becomes the error drawable, while the placeholder is always
     * ic_placeholder_white.
     */
    public static void loadImage(Context context, Integer id, ImageView imageView, int placeholder) {

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder_white)
                .error(placeholder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).asDrawable()
                .load(id)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载原图大小的图片
     *
     * @param context
     * @param imageView
     */
    public static void loadImage(Context context, Bitmap imgBit, ImageView imageView) {
        // Passes ic_placeholder_white on as the error drawable as well.
        loadImage(context, imgBit, imageView, R.mipmap.ic_placeholder_white);
    }

    /**
     * 加载原图大小的图片
     *
     * @param context
     * @param imageView
     * @param placeholder
     */
    public static void loadImage(Context context, Bitmap imgBit, ImageView imageView, int placeholder) {

        // Uses the same option set as the resource-id overload: a fixed placeholder, the caller's
        // id on error, and no animation.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder_white)
                .error(placeholder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).asDrawable()
                .load(imgBit)
                .apply(options)
                .into(imageView);
    }

    public static void loadImage(Context context, File imgFile, ImageView imageView, int placeholder) {

        // Builder order does not matter here: dontAnimate before error gives the same options as
        // in the Bitmap overload.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder_white)
                .dontAnimate()
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).asDrawable()
                .load(imgFile)
                .apply(options)
                .into(imageView);
    }

    public static void loadCircleImage(Context context, String netUrl, ImageView imageView) {
        // Defaults the error image to ic_placeholder.
        loadCircleImage(context, netUrl, imageView, R.mipmap.ic_placeholder);
    }


    /**
     * 加载圆形图片
     *
     * @param context
     * @param netUrl
     * @param imageView
     * @param errorImage
     */
    public static void loadCircleImage(Context context, String netUrl, ImageView imageView, int errorImage) {

        // circleCrop crops to a centred circle. skipMemoryCache(true) makes each call decode again
        // from disk or network instead of reusing an in-memory copy.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder_white)
                .error(errorImage)
                .skipMemoryCache(true)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(netUrl)
                .apply(options)
                .into(imageView);
    }


    /**
     * 加载圆角图片
     *
     * @param context
     * @param uri
     * @param imageView
     * @param round
     */
    public static void loadRoundImage(Context context, String uri, ImageView imageView, int round) {
        // Defaults the error image to ic_placeholder; round is passed unchanged to
        // GlideRoundUtils.
        loadRoundImage(context, uri, imageView, round, R.mipmap.ic_placeholder);
    }


    /**
     * 加载圆角图片
     *
     * @param context
     * @param uri
     * @param imageView
     * @param round
     * @param errorImage
     */
    public static void loadRoundImage(Context context, String uri, ImageView imageView, int round, int errorImage) {
        loadWitImage(context, uri, imageView,
                RequestOptions.bitmapTransform(new GlideRoundUtils(round))
                        .placeholder(R.mipmap.ic_placeholder_white)
                        .error(errorImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL));
    }

    public static void loadRoundImage(String uri, ImageView imageView, int round, int errorImage) {
        // Needs no Context: the loadWitImage called here binds the request through
        // Glide.with(imageView).
        loadWitImage(uri, imageView,
                RequestOptions.bitmapTransform(new GlideRoundUtils(round))
                        .placeholder(R.mipmap.ic_placeholder_white)
                        .error(errorImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL));
    }

    public static void loadRoundImage(Context context, Uri uri, ImageView imageView, int round, int errorImage) {

        // This Uri version calls Glide directly, not through loadWitImage, so no cross-fade is
        // added.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundUtils(round))
                .placeholder(R.mipmap.ic_placeholder_white)
                .error(errorImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    public static void loadRoundImage(Uri uri, ImageView imageView, int round, int errorImage) {

        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundUtils(round))
                .placeholder(R.mipmap.ic_placeholder_white)
                .error(errorImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Glide.with(imageView) ties the request to the lifecycle of whatever hosts the view.
        Glide.with(imageView)
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    public static void loadWitImage(Context context, String uri, ImageView imageView, RequestOptions options) {

        // The empty check runs first so endsWith is never called on null. Only a non-empty value
        // ending in ".gif" goes through asGif, and the match is case-sensitive, so ".GIF" is not
        // matched. Every other value, null and empty included, takes Glide's default drawable
        // load; both branches add a cross-fade and then the caller's options.
        if (!StringUtils.isEmpty(uri) && uri.endsWith(".gif")) {
            Glide.with(context).asGif()
                    .load(uri)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(uri)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .into(imageView);
        }
    }

    public static void loadWitImage(String uri, ImageView imageView, RequestOptions options) {
        // Same decision as the Context overload, but the request manager is taken from the view.
        if (!StringUtils.isEmpty(uri) && uri.endsWith(".gif")) {
            Glide.with(imageView).asGif()
                    .load(uri)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .into(imageView);
        } else {
            Glide.with(imageView)
                    .load(uri)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .into(imageView);
        }
    }

    public static void loadWitImage(Context context, Uri uri, ImageView imageView, RequestOptions options) {
        // Uris are never checked for GIFs; they always use the default drawable load.
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imageView);
    }

    public static void loadRoundImage(Context context, File imgFile, ImageView imageView, int round) {
        // Defaults the error image to ic_placeholder.
        loadRoundImage(context, imgFile, imageView, round, R.mipmap.ic_placeholder);
    }

    public static void loadRoundImage(Context context, File mFile, ImageView imageView, int round, int errorImage) {

        // Same option chain as the String version, but Glide is called directly, so there is no
        // cross-fade.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundUtils(round))
                .placeholder(R.mipmap.ic_placeholder_white)
                .error(errorImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(mFile)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载静态图片转换成圆角
     * @param context
     * @param netUrl
     * @param imageView
     * @param round
     */
    public static void loadRoundImage(Context context, Uri netUrl, ImageView imageView, int round) {
        // Only the corner transform is applied: there is no placeholder, error image or explicit
        // disk strategy, so Glide's defaults hold.
        Glide.with(context)
                .load(netUrl)
                .apply(RequestOptions.bitmapTransform(new GlideRoundUtils(round)))
                .into(imageView);
    }

    public static void loadRoundImage(Uri netUrl, ImageView imageView, int round) {

        // Same as the overload above, but the request is bound through the view instead of a
        // Context.
        Glide.with(imageView)
                .load(netUrl)
                .apply(RequestOptions.bitmapTransform(new GlideRoundUtils(round)))
                .into(imageView);
    }


    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Scales dp by the display density and adds 0.5 before the int cast to round; e.g. density
        // 2.75 and 10 dp give 27.5 + 0.5 = 28. For negative input the cast truncates toward zero,
        // so rounding is not symmetric.
        return (int) (dpValue * scale + 0.5f);
    }

}
