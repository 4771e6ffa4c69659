// Stand-in for Qiyu's product-query request (obfuscated com.qiyukf.unicorn.g.a.d.w in the Qiyu
// customer-service SDK, not served by any registry): session, page size, URL, search box, type.
package com.qiyukf.unicorn.g.a.d;

public class w {
    public long sessionId;
    public int pageSize;
    public String requestUrl;
    public boolean searchBoxDisplay;
    public int queryType;

    public void a(long sessionId) {
        this.sessionId = sessionId;
    }

    public void b(int pageSize) {
        this.pageSize = pageSize;
    }

    public void a(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void a(boolean searchBoxDisplay) {
        this.searchBoxDisplay = searchBoxDisplay;
    }

    public void c(int queryType) {
        this.queryType = queryType;
    }
}
