/*
 * Shows a swipe-refreshable list of proxies fetched from ProxyService. Each load cancels the
 * previous one and clears the list. It then runs the fetch, mapping and speed filtering on an IO
 * thread and passes the result or the error to consumer objects on the main thread. setProxies
 * replaces the adapter's items, and showGenericError and showDisconnectedError open a blocking
 * dialog with retry and cancel choices. Static helpers forward to these instance methods.
 */
package com.bravevel.thepiratebayproxy.ui.proxylist;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravevel.thepiratebayproxy.R;

import java.util.HashMap;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.CancelClickListener;
import io.reactivex.disposables.Disposable;
import unnamed.ItemClickListener;
import unnamed.LoadErrorConsumer;
import unnamed.LoadStartAction;
import unnamed.ProxiesConsumer;
import unnamed.Proxy;
import unnamed.ProxyListAdapter;
import unnamed.ProxyListMapper;
import unnamed.ProxyService;
import unnamed.RefreshListener;
import unnamed.ResourceIds;
import unnamed.RetryClickListener;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import unnamed.SpeedFilter;
import unnamed.StringResources;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ProxyListActivity extends BaseActivity {
    
    public final ProxyListAdapter adapter = new ProxyListAdapter();
    
    public Disposable loadSubscription;
    
    /**
     * The dialog is not cancelable, so back presses and outside taps leave it open until retry or
     * cancel is chosen; the message is a string resource id resolved through StringResources.
     */
    public final void showError(int message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(StringResources.getString(message));
        builder.setPositiveButton(R.string.retry, new RetryClickListener(this));
        builder.setNegativeButton(R.string.cancel, new CancelClickListener(this));
        builder.setCancelable(false);
        builder.show();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before loadProxies, because loading looks up the swipe layout, which
        // needs the content view set.
        initViews();
        loadProxies();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a load still in flight, so its consumers do not update a destroyed activity.
        if (loadSubscription != null) {
            loadSubscription.dispose();
        }
    }
    
    public final void clearList() {
        // Empties the adapter's own list in place and redraws every row.
        adapter.getItems().clear();
        adapter.notifyDataSetChanged();
    }
    
    public final void loadProxies() {
        // Cancelling first means a pull-to-refresh during a load drops the older result instead of
        // letting both write the list.
        if (loadSubscription != null) {
            loadSubscription.dispose();
        }
    
        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(ResourceIds.swipeRefreshLayout);
        // The spinner is turned on and the list emptied before the new fetch subscribes.
        swipeRefreshLayout.setRefreshing(true);
        clearList();
    
        // SpeedFilter goes through flatMap, so it turns the mapped list into another Single rather
        // than a plain value.
        final Single single = ProxyService.INSTANCE.fetchProxies()
                .map(ProxyListMapper.INSTANCE)
                .flatMap(SpeedFilter.INSTANCE);
    
        // The work runs on an IO thread, and results and errors are observed on the main thread so
        // the consumers can touch views.
        final Single observed = single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadStartAction(this));
        
        loadSubscription = observed.subscribe(
                new ProxiesConsumer(this),
                new LoadErrorConsumer(this)
        );
    }
    
    public final void initViews() {
        // This must come first, because findCachedView looks up ids in this layout.
        setContentView(R.layout.activity_proxy_list);
        setSupportActionBar((Toolbar) findCachedView(ResourceIds.toolbar));
        ((SwipeRefreshLayout) findCachedView(ResourceIds.swipeRefreshLayout)).setOnRefreshListener(new RefreshListener(this));
        
        RecyclerView recyclerView = (RecyclerView) findCachedView(ResourceIds.recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener(new ItemClickListener(this));
    }
    
    public final void showGenericError() {
        showError(R.string.something_wrong);
    }
    
    public final void showDisconnectedError() {
        showError(R.string.dialog_all_proxy_disconnected);
    }
    
    public final void setProxies(List<Proxy> proxies) {
        // Replaces the contents of the adapter's list in place rather than swapping in the given
        // list.
        final List<Proxy> items = adapter.getItems();
        items.clear();
        items.addAll(proxies);
        adapter.notifyDataSetChanged();
    }
    
    /**
     * Creates the cache on first use. A null lookup result is stored but reads back as null, so a
     * missing view is searched for again on each call instead of being cached.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
    
    public HashMap<Integer, View> viewCache;
    /**
     * Static forwards to the instance methods above.
     */
    public static final void reloadProxies(ProxyListActivity activity) {
        activity.loadProxies();
    }
    
    public static final void showLoadError(ProxyListActivity activity) {
        activity.showGenericError();
    }
    
    public static final void onDisconnected(ProxyListActivity activity) {
        activity.showDisconnectedError();
    }
    
    public static final void setProxies(ProxyListActivity activity, List<Proxy> proxies) {
        activity.setProxies(proxies);
    }
    
}
