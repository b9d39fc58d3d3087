package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.functions.Function;

/**
 * Cleans a downloaded proxy list: entries without an address and repeated addresses are dropped,
 * the order is kept.
 */
public final class ProxyListMapper implements Function<List<Proxy>, List<Proxy>> {
    public static final ProxyListMapper INSTANCE = new ProxyListMapper();

    @Override
    public List<Proxy> apply(List<Proxy> proxies) {
        final Set<String> seen = new LinkedHashSet<>();
        final List<Proxy> result = new ArrayList<>();
        for (Proxy proxy : proxies) {
            if (!proxy.getUrl().trim().isEmpty() && seen.add(proxy.getUrl())) {
                result.add(proxy);
            }
        }
        return result;
    }
}
