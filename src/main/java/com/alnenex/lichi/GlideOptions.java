package com.alnenex.lichi;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The request options of the generated API (the class that Glide's annotation processor writes
 * beside GlideRequests for MyGlideApp); no GlideExtension adds options, so it is RequestOptions
 * under the generated name.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

  @Override
  @NonNull
  @CheckResult
  public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
    // Only narrows the return type, so chained calls stay typed as GlideOptions; the behaviour is
    // that of RequestOptions.
    return (GlideOptions) super.apply(o);
  }
}
