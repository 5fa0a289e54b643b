package ad.config;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 广告配置JSON解析用的TypeToken
 */
public final class AdConfigTypeToken extends TypeToken<List<? extends AdConfSyncManager.Companion.TypeWeight>> {
}
