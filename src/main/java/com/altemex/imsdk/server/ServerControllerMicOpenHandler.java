/*
 * Handles a mapped request by reading the whole request body as a string and passing it to
 * ServerController.micOpen, then wraps the returned JSON object in an ObjectView. The host is
 * stored as a plain Object and cast to ServerController on every call, so it must be a
 * ServerController instance.
 */
package com.altemex.imsdk.server;

import android.content.Context;

import com.yanzhenjie.andserver.error.BodyMissingException;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import org.json.JSONObject;

public final class ServerControllerMicOpenHandler extends MappingHandler {

    /**
     * Kept as the same object handed to the superclass, so onHandle can call micOpen on it
     * directly.
     */
    private Object mHost;

	public ServerControllerMicOpenHandler(Object host, Mapping mapping, Addition addition, CrossOrigin origin) {
		super(host, mapping, addition, origin);
        this.mHost = host;
	}

    @Override
    protected View onHandle(HttpRequest request, HttpResponse response) throws Throwable {

        Context context = (Context) request.getAttribute("android.context");

        String requestUrl = request.getPath();
        HttpMethod httpMethod = request.getMethod();

        Object method = request.getAttribute("http.message.converter");
        MessageConverter messageConverter = null;
        if (method != null && method instanceof MessageConverter) {
            messageConverter = (MessageConverter) method;
        }
        MultipartRequest multipartRequest = null;
        if (request instanceof MultipartRequest) {
            multipartRequest = (MultipartRequest) request;
        }
        // requestBody stays null for HTTP methods that do not allow a body; the only mapping that
        // builds this handler admits POST, which does allow one.
        RequestBody requestBody = null;
        if (httpMethod.allowBody())
            requestBody = request.getBody();
        getPathVariable(requestUrl);
        String bodyVals = requestBody.string();
        // A null body string is reported as BodyMissingException instead of being passed to
        // micOpen.
        if (bodyVals == null) throw new BodyMissingException();
        // The cast to ServerController holds because the adapter always builds this handler with
        // its ServerController host.
        JSONObject invoke = ((ServerController) mHost).micOpen(bodyVals);
        return new ObjectView(true, invoke);

    }
}
