/*
 * A static accessor lets subclasses and other classes reach the API service without an instance;
 * it forwards to ApiClient.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;

/**
 * Gen-2 twin of base/BaseModel: the repositories and *Api classes reach the server through
 * getApiService() (ApiClient's MallApiService).
 */
public class BaseRepository extends BaseModel {
    public static MallApiService getApiService() {
        return ApiClient.getApiService();
    }
}
