/*
 * Subclasses the Getui SDK PushService without adding anything of its own.
 */
package com.alnenex.lichi.ui.service

import com.igexin.sdk.PushService

class GetuiPushService : PushService() {

}
