/*
 * Fills a lazy column in a fixed order: an optional shared section, one block for the active
 * items, one for the pending items, an empty-state row when both lists are empty, and an
 * unknown-items row when that count is positive. Each block pairs a key provider, an item binder
 * and a composable row renderer over the same list. The blocks are appended to the scope's
 * intervals using list sizes read at build time.
 */
package app.auth.ui2;

import async.KeyFactory;
import binders.ItemBinder;
import kotlin.Unit;
import functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import intervals.LazyListIntervals;
import lambdas.ComposableLambda;
import lazy.LazyItemBlock;
import lazylist.LazyListScope;
import lists.ListItemsProvider;
import app.manifest.OptionItem;
import app.manifest.VaultSnapshot;
import renderers.ItemHeaderRenderer;
import app.vault2.VaultFilter;
import app.vault2.VaultSession;
import app.auth.ComposeContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DeviceListContent implements Function1 {
    /**
     * Shown only when it is non-null, carries no error and is marked visible.
     */
    public final OptionItem sharedSection;
    public final ArrayList activeItems;
    public final List pendingItems;
    /**
     * Read without a null check, so it must be non-null.
     */
    public final VaultSnapshot unknownSection;
    public final VaultSession viewModel;
    public final VaultFilter callbacks;
    public final Map labels;

    public DeviceListContent(OptionItem sharedSection, ArrayList activeItems, List pendingItems, VaultSnapshot unknownSection, VaultSession viewModel, VaultFilter callbacks, Map labels) {
        this.sharedSection = sharedSection;
        this.activeItems = activeItems;
        this.pendingItems = pendingItems;
        this.unknownSection = unknownSection;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope $this$LazyColumn = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        OptionItem shared = this.sharedSection;
        if (shared != null && shared.error == null && shared.visible) {
            ComposeContent sharedContent = new ComposeContent(10, shared);
            // The single rows use the fixed keys "shared", "empty" and "unknown".
            LazyListScope.item($this$LazyColumn, "shared", new ComposableLambda(-838313757, sharedContent, true), 2);
        }
        KeyFactory activeKeys = new KeyFactory(22);
        ArrayList active = this.activeItems;
        // The size is read before the block is added, and the interval covers exactly that many
        // rows. For example, 3 active items add 3 rows and 0 adds none.
        int count = active.size();
        ListItemsProvider activeProvider = new ListItemsProvider(activeKeys, 4, active);
        ItemBinder activeBinder = new ItemBinder(3, active);
        ItemHeaderRenderer activeRenderer = new ItemHeaderRenderer(2, active);
        ComposableLambda activeContent = new ComposableLambda(-632812321, activeRenderer, true);
        LazyItemBlock activeBlock = new LazyItemBlock(activeProvider, activeBinder, activeContent);
        LazyListIntervals intervals = $this$LazyColumn.intervals;
        // Active rows are appended before pending rows, which fixes their order in the column.
        intervals.add(count, activeBlock);
        KeyFactory pendingKeys = new KeyFactory(23);
        List pending = this.pendingItems;
        int pendingCount = pending.size();
        ListItemsProvider pendingProvider = new ListItemsProvider(pendingKeys, 5, pending);
        ListIndexAccessor pendingAccessor = new ListIndexAccessor(1, pending);
        Map map = this.labels;
        VaultSession session = this.viewModel;
        VaultFilter filter = this.callbacks;
        // Pending rows also receive the session, the filter and the labels map, which the active
        // rows do not get.
        EntryRowContent rowContent = new EntryRowContent(pending, session, filter, map);
        ComposableLambda pendingContent = new ComposableLambda(-632812321, rowContent, true);
        intervals.add(pendingCount, new LazyItemBlock(pendingProvider, pendingAccessor, pendingContent));
        // Only when both lists are empty, for example 0 active and 0 pending, is one "empty" row
        // added. A single item in either list suppresses it.
        if (pending.isEmpty() && active.isEmpty()) {
            SettingsItemContent emptyContent = new SettingsItemContent(session, filter);
            LazyListScope.item($this$LazyColumn, "empty", new ComposableLambda(-1014040820, emptyContent, true), 2);
        }
        VaultSnapshot unknown = this.unknownSection;
        // A count of zero or less shows nothing.
        if (unknown.unknownCount > 0) {
            ComposeContent unknownContent = new ComposeContent(11, unknown);
            LazyListScope.item($this$LazyColumn, "unknown", new ComposableLambda(-1148623509, unknownContent, true), 2);
        }
        return Unit.INSTANCE;
    }
}
