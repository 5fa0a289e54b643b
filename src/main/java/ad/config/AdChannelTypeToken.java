package ad.config;

import ads.core.bean.conf.AdControl;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * AdControl列表JSON解析用的TypeToken
 */
public final class AdChannelTypeToken extends TypeToken<List<? extends AdControl>> {
}
