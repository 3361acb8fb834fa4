/*
 * Splits the raw payment result string into status, memo and result by taking the braced text
 * after each key; all three are read once in the constructor and never change afterwards.
 */
package com.misavia.ddjz.acc.model.rsp.model.asynmodel;

/**
 * 支付宝 pay() 的返回结果，原串形如 resultStatus={9000};memo={...};result={...}
 */
public class PayResult {

    private String resultStatus;//支付状态，9000 成功
    private String result;//同步返回的信息
    private String memo;//说明

    public PayResult(String rawResult) {
        if (rawResult == null) {
            // A null raw string leaves all three fields null.
            return;
        }
        resultStatus = getValue(rawResult, "resultStatus");
        memo = getValue(rawResult, "memo");
        result = getValue(rawResult, "result");
    }

    // 取 key={...} 花括号里的内容，各项以 "};" 分隔
    private static String getValue(String raw, String key) {
        String head = key + "={";
        // A key matches only at the very start or right after a semicolon, so one key cannot match
        // inside a longer one.
        int start = raw.startsWith(head) ? 0 : raw.indexOf(";" + head);
        if (start < 0) {
            return null;
        }
        start = raw.indexOf(head, start) + head.length();
        int end = raw.indexOf("};", start);
        if (end < 0) {
            // The last item has no "};" after it, so its value ends at the final brace; an empty
            // item such as memo={} gives "".
            end = raw.lastIndexOf('}');
        }
        if (end < start) {
            return null;
        }
        return raw.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
