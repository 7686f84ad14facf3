// Stand-in for the host's web helpers: request parameters and JSON answers.
package com.fr.web.utils;

import com.fr.data.NetworkHelper;
import com.fr.json.JSONObject;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;

public class WebUtils {
    public static String getHTTPRequestParameter(HttpServletRequest req, String name) {
        return NetworkHelper.getHTTPRequestParameter(req, name);
    }

    public static boolean getHTTPRequestBoolParameter(HttpServletRequest req, String name) {
        return Boolean.parseBoolean(getHTTPRequestParameter(req, name));
    }

    public static void printAsJSON(HttpServletResponse res, JSONObject json) throws IOException {
        res.setContentType("application/json;charset=UTF-8");
        res.getWriter().print(json.toString());
        res.getWriter().flush();
    }
}
