// Stand-in for the host's JSON object: org.json's.
package com.fr.json;

public class JSONObject extends org.json.JSONObject {
    public static JSONObject create() {
        return new JSONObject();
    }
}
