package com.selrovio.mobileapp.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.Response;

/**
 * Outcome of one server call: the HTTP code with either the parsed body (2xx with a body) or an
 * error message. The message is the "error" or "message" field of a JSON error body, else the
 * body's text, else the HTTP status text. A call that never got a response has code 0 and the
 * exception's message.
 */
public class ApiResponse<T> {

    public final int code;
    public final T body;
    public final String errorMessage;

    public ApiResponse(Throwable error) {
        code = 0;
        body = null;
        errorMessage = error.getMessage() != null ? error.getMessage() : error.toString();
    }

    public ApiResponse(Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = body == null ? "Empty response (HTTP " + code + ")" : null;
        } else {
            body = null;
            errorMessage = readError(response);
        }
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300 && body != null;
    }

    private static String readError(Response<?> response) {
        String text = null;
        if (response.errorBody() != null) {
            try {
                text = response.errorBody().string();
            } catch (IOException ignored) {
                // Falls back to the status text below.
            }
        }
        if (text != null && !text.trim().isEmpty()) {
            try {
                JsonElement element = JsonParser.parseString(text);
                if (element.isJsonObject()) {
                    JsonObject object = element.getAsJsonObject();
                    for (String key : new String[]{"error", "message", "error_description"}) {
                        if (object.has(key) && object.get(key).isJsonPrimitive()) {
                            return object.get(key).getAsString();
                        }
                    }
                }
            } catch (RuntimeException notJson) {
                // A plain text body is shown as it is.
            }
            return text.trim();
        }
        String status = response.message();
        return status == null || status.isEmpty() ? "HTTP " + response.code() : status;
    }
}
