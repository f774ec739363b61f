package com.alnenex.lichi.base;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * The view role of an MVP screen (XxxContract.V). Presenters compose their requests with
 * bindUntilEvent, so that a reply arriving after that event no longer reaches the view. The
 * transformer is untyped: presenters compose it onto replies of any body type, typed or raw.
 */
public interface IV {

    /**
     * Example: bindUntilEvent(ActivityEvent.DESTROY) ends the request stream once the screen is
     * destroyed.
     */
    LifecycleTransformer bindUntilEvent(ActivityEvent event);
}
