/*
 * Turns a Retrofit response body into T in two passes over the same text. The body is first parsed
 * as a BaseResponseBean; status 2 becomes a DataResultException carrying its message and status.
 * Otherwise the text is fed to the type adapter, and the body is closed on both paths.
 */
package com.quanevio.baseproject.request.retrofit.factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.quanevio.baseproject.request.retrofit.http.BaseResponseBean;
import com.quanevio.baseproject.request.retrofit.http.DataResultException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public MyGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so the text is kept in memory to be parsed twice.
        String response = value.string();
        BaseResponseBean baseResponseBean = gson.fromJson(response, BaseResponseBean.class);

        if (baseResponseBean.getStatus() == 2) {
            value.close();
            throw new DataResultException(baseResponseBean.getMsg(), baseResponseBean.getStatus());
        }
        MediaType mediaType = value.contentType();
        // The Content-Type charset is used, with UTF-8 as the fallback when the header or its
        // charset is absent.
        Charset charset = mediaType != null ? mediaType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        // Encoding and then decoding with the same charset gives the adapter a Reader over text
        // that has already been read.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(response.getBytes(charset));
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            // The body is closed whether the adapter returns or throws.
            value.close();
        }
    }
}
