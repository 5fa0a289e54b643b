/*
 * Builds, per ad type, an AdQueue of two Boolean entries whose numbers come from remote ad
 * controls. buildSwaList picks a control code from the type and parses its value as two
 * "+"-separated non-negative integers. When the value is missing or malformed, it falls back to
 * the manager's close-control pair. The true entry takes the first number and the false entry the
 * second. A single instance is created lazily through AdSwitchInstanceInit.
 */
package ads.factory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ads.core.AdType;
import ad.config.AdConfSyncManager;
import ads.core.bean.conf.AdControl;
import app.startup.util.AdQueue;
import app.startup.util.AdQueueItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdSwitchConfig {

    /**
     * Per-type cache of built queues, kept in insertion order by LinkedHashMap; buildSwaList
     * itself neither reads nor writes it.
     */
    public final Map<AdType, AdQueue<Boolean>> switchCache = new LinkedHashMap<>();

    public static final AdSwitchConfig Companion = null;

    /**
     * SYNCHRONIZED mode means the first concurrent reader creates the instance while the others
     * wait and reuse it.
     */
    public static final Lazy<AdSwitchConfig> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AdSwitchInstanceInit.INSTANCE);

    public final AdQueue<Boolean> buildSwaList(AdType type) {
        boolean sw1 = false;
        boolean sw2 = true;
        List<AdQueueItem<Boolean>> swaConfig = new ArrayList<>();
        // 默认方案
        AdConfSyncManager instance = AdConfSyncManager.Companion.getInstance();

        int[] closeControl = null;
        // A null type is routed to FAILED_AD, which matches none of the cases below and so takes
        // the default pair.
        switch (type == null ? AdType.FAILED_AD : type) {
            case NATIVE_BANNER_AD: {
                int[] result = null;
                try {
                    // Banner ads read the nativeBannerMT control; a missing control or a null
                    // value leaves result null, so the default pair is used.
                    AdControl adControl = instance.readAdControlByCode("nativeBannerMT");
                    String s = adControl != null ? adControl.getValue() : null;
                    if (s != null) {
                        // Example: "3+1" splits into "3" and "1" and parses to [3, 1]; "3+x" or an
                        // empty value makes parseInt throw, and the catch turns that into the
                        // default pair.
                        Iterable iterable = StringsKt.split(s, new String[]{"+"}, false, 0);
                        Collection data = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Object aIterable : iterable) {
                            String it = (String) aIterable;
                            ((ArrayList) data).add(Integer.parseInt(it));
                        }
                        List dataIt = (List) data;

                        // Only non-negative weights are kept
                        List filtered = new ArrayList();
                        for (Object value : dataIt) {
                            if (((Number) value).intValue() >= 0) {
                                filtered.add(value);
                            }
                        }
                        dataIt = filtered;

                        // Exactly two values must survive filtering: "3+-1" leaves [3] and "1+2+3"
                        // leaves three values, and both are rejected.
                        if (!(dataIt.size() == 2)) {
                            dataIt = null;
                        }
                        List list = dataIt;
                        if (list != null) {
                            result = CollectionsKt.toIntArray(list);
                        }
                    }
                } catch (Throwable e) {
                    // Any parse or lookup failure, including NumberFormatException, falls back to
                    // the default instead of propagating.
                    result = null;
                }
                // The default pair is read from getCloseControl1 and getCloseControl2 on every
                // pass, even when the parsed result wins.
                int[] defaultControl = new int[]{instance.getCloseControl1(), instance.getCloseControl2()};
                closeControl = result != null ? result : defaultControl;
                break;
            }
            case NATIVE_AD:
            case NATIVE_TEMPLATE_INTERS_AD: {
                int[] result = null;
                try {
                    // Regular native and native template interstitial ads share the
                    // nativeExpressMT control and the same parsing rules as the banner case.
                    AdControl adControl = instance.readAdControlByCode("nativeExpressMT");
                    String s = adControl != null ? adControl.getValue() : null;
                    if (s != null) {
                        Iterable iterable = StringsKt.split(s, new String[]{"+"}, false, 0);
                        Collection data = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Object aIterable : iterable) {
                            String it = (String) aIterable;
                            ((ArrayList) data).add(Integer.parseInt(it));
                        }
                        List dataIt = (List) data;

                        // Only non-negative weights are kept
                        List filtered = new ArrayList();
                        for (Object value : dataIt) {
                            if (((Number) value).intValue() >= 0) {
                                filtered.add(value);
                            }
                        }
                        dataIt = filtered;

                        if (!(dataIt.size() == 2)) {
                            dataIt = null;
                        }
                        List list = dataIt;
                        if (list != null) {
                            result = CollectionsKt.toIntArray(list);
                        }
                    }
                } catch (Throwable e) {
                    result = null;
                }
                int[] defaultControl = new int[]{instance.getCloseControl1(), instance.getCloseControl2()};
                closeControl = result != null ? result : defaultControl;
                break;
            }
            case NATIVE_INTERS_AD:
            case NATIVE_INTERS_VIDEO_AD: {
                int[] result = null;
                try {
                    // Both native interstitial kinds read nativeIntersMT, again requiring exactly
                    // two non-negative numbers.
                    AdControl adControl = instance.readAdControlByCode("nativeIntersMT");
                    String s = adControl != null ? adControl.getValue() : null;
                    if (s != null) {
                        Iterable iterable = StringsKt.split(s, new String[]{"+"}, false, 0);
                        Collection data = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Object aIterable : iterable) {
                            String it = (String) aIterable;
                            ((ArrayList) data).add(Integer.parseInt(it));
                        }
                        List dataIt = (List) data;

                        // Only non-negative weights are kept
                        List filtered = new ArrayList();
                        for (Object value : dataIt) {
                            if (((Number) value).intValue() >= 0) {
                                filtered.add(value);
                            }
                        }
                        dataIt = filtered;

                        if (!(dataIt.size() == 2)) {
                            dataIt = null;
                        }
                        List list = dataIt;
                        if (list != null) {
                            result = CollectionsKt.toIntArray(list);
                        }
                    }
                } catch (Throwable e) {
                    result = null;
                }
                int[] defaultControl = new int[]{instance.getCloseControl1(), instance.getCloseControl2()};
                closeControl = result != null ? result : defaultControl;
                break;
            }
            default:
                // Every other type, including FAILED_AD, skips the remote control and uses the
                // manager's pair directly.
                closeControl = new int[]{instance.getCloseControl1(), instance.getCloseControl2()};
        }
        // Each branch above yields a two-element array, so this path adds the true entry with the
        // first number and the false entry with the second; with "3+1" that gives (true, 3) and
        // then (false, 1).
        if (closeControl.length == 2) {
            swaConfig.add(new AdQueueItem<>(sw2, closeControl[0]));
            swaConfig.add(new AdQueueItem<>(sw1, closeControl[1]));
        } else {
            // On this path the false entry is added only when getCloseControl2 is positive, so the
            // queue can hold a single true entry.
            swaConfig.add(new AdQueueItem<>(sw2, instance.getCloseControl1()));
            int closeControl2 = instance.getCloseControl2();
            if (closeControl2 > 0) {
                swaConfig.add(new AdQueueItem<>(sw1, closeControl2));
            }
        }
        // The queue is built from the collected items with null as its second argument and is
        // returned without being stored in switchCache.
        AdQueue<Boolean> result = new AdQueue<>(swaConfig, null);
        Intrinsics.stringPlus("createSWA = ", result.items);
        return result;
    }

}
