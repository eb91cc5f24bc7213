/*
 * Gives three network entry points over an HTTP library's builder chain. asyncGet and asyncPost
 * attach a string parameter map to a request for the given URL. download builds a request for a
 * URL and hands the target path and file name to its callback. Each method passes the built
 * request an anonymous callback whose overrides receive the call outcome.
 */
package com.zalnorel.machinedesignhandbook.tools;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import s1.a_2;
import s1.b_2;

import u1.e_2;

import v1.c_2;

/**
 * 网络请求类
 */
public class UpdateAppHttpUtil implements Serializable {

    /**
     * 异步GET请求
     *
     * @param url      String
     * @param params   Map
     * @param callBack a_2
     */
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull a_2 callBack) {
        ((u1.a_2) t1.a_2.b().a(url)).d(params).c().b(new c_2() {
            @Override
            public void d(Call call, Response response, Exception e, int id) {
                // g is not declared in this class, so it comes from the callback's superclass; it
                // receives the exception and the raw response.
                g(e, response);
                throw null;
            }

            @Override
            public void e(Object response, int id) {
                // The result arrives as Object and is cast to String, so the request must yield
                // text or this cast throws ClassCastException.
                handleResponse((String) response, id);
            }

            public void handleResponse(String response, int id) {
                throw null;
            }
        });
    }

    /**
     * 异步POST请求
     *
     * @param url      String
     * @param params   Map
     * @param callBack a_2
     */
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull a_2 callBack) {
        ((e_2) t1.a_2.h().a(url)).c(params).b().b(new c_2() {
            @Override
            public void d(Call call, Response response, Exception e, int id) {
                g(e, response);
                throw null;
            }

            @Override
            public void e(Object response, int id) {
                // This is the same String cast as in asyncGet; the POST chain must also deliver
                // text.
                handleResponse((String) response, id);
            }

            public void handleResponse(String response, int id) {
                throw null;
            }
        });
    }

    /**
     * 下载
     *
     * @param url          String
     * @param path         String
     * @param fileName     String
     * @param fileCallBack b_2
     */
    public void download(@NonNull String url, @NonNull String path,
                         @NonNull String fileName, @NonNull b_2 fileCallBack) {
        ((u1.a_2) t1.a_2.b().a(url)).c().b(new v1.b_2(path, fileName) {
            // download starts from the same builder and cast as asyncGet but skips the parameter
            // step. Its callback is constructed with path and fileName.
            @Override
            public void d(Call call, Response response, Exception e, int id) {
                g(e, response);
                throw null;
            }

            @Override
            public void e(Object response, int id) {
                // The result here is cast to File, matching the file-producing callback type built
                // with path and fileName.
                handleFile((File) response, id);
            }

            public void handleFile(File file, int id) {
                throw null;
            }

            @Override
            public void a(float progress, long total, int id) {
                throw null;
            }

            @Override
            public void c(Request request, int id) {
                // The superclass version runs first, so its own handling of the request happens
                // before anything this override adds.
                super.c(request, id);
                throw null;
            }
        });
    }

}
