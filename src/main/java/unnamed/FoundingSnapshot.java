/*
 * Immutable world snapshot of a settlement at founding: metadata, status and storage, plus lists
 * of chunks, founders, facilities, trees, work, public claims and tools. The constructor checks
 * it: there must be exactly six founders, status.founderCount must equal that list size, and ids
 * must be unique within founders, trees, facilities, chunks, public claims and tools. Any failed
 * check goes through Requirements.fail. version exposes the metadata counters, equals and hashCode
 * cover all eleven fields, and copy$default builds a new snapshot through the same constructor, so
 * every check runs again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FoundingSnapshot implements PersistedSnapshot, WorldState {
   public final BlockerConfig metadata;
   public final String settlementId;
   public final WoodcutterInfo status;
   public final List chunks;
   public final List founders;
   public final List facilities;
   public final List trees;
   public final StorageInfo storage;
   public final List work;
   public final List publicClaims;
   public final List tools;

   public FoundingSnapshot(BlockerConfig metadata, String settlementId, WoodcutterInfo status, List chunks, List founders, List facilities, List trees, StorageInfo storage, List work, List publicClaims, List tools) {
      super();
      this.metadata = metadata;
      this.settlementId = settlementId;
      this.status = status;
      this.chunks = chunks;
      this.founders = founders;
      this.facilities = facilities;
      this.trees = trees;
      this.storage = storage;
      this.work = work;
      this.publicClaims = publicClaims;
      this.tools = tools;
      // Five or seven founders are rejected here, before any id checks run.
      if (founders.size() != 6) {
         Requirements.fail("Phase 00 founding snapshots contain six founders");
         throw null;
      }
      // Because of the check above, status.founderCount must be exactly 6.
      if (status.founderCount != founders.size()) {
         Requirements.fail("Failed requirement.");
         throw null;
      }

      // Ids within each list must be unique.
      ArrayList founderKeys = new ArrayList<>(IterableOps.sizeOrDefault(founders, 10));
      // Each founder id becomes a RouteKey; the set built below collapses duplicates, so ids a, b,
      // a, c, d, e give a set of 5 against a list of 6 and fail.
      Iterator iterator = founders.iterator();
      while (iterator.hasNext()) {
         String id = ((TreeEntry) iterator.next()).id;
         founderKeys.add(new RouteKey(id));
      }
      // A smaller set than list means at least one id repeats; an empty list passes with 0 against
      // 0.
      if (CollectionUtils2.toSet(CollectionUtils2.toMutableSet(founderKeys)).size() != this.founders.size()) {
         Requirements.fail("Failed requirement.");
         throw null;
      }

      ArrayList treeKeys = new ArrayList<>(IterableOps.sizeOrDefault(this.trees, 10));
      for (TreeSnapshot tree : (Iterable<TreeSnapshot>) this.trees) {
         String id = tree.id;
         treeKeys.add(new RouteKey(id));
      }
      if (CollectionUtils2.toSet(CollectionUtils2.toMutableSet(treeKeys)).size() != this.trees.size()) {
         Requirements.fail("Failed requirement.");
         throw null;
      }

      ArrayList facilityKeys = new ArrayList<>(IterableOps.sizeOrDefault(this.facilities, 10));
      for (FacilitySnapshot facility : (Iterable<FacilitySnapshot>) this.facilities) {
         String id = facility.id;
         facilityKeys.add(new RouteKey(id));
      }
      if (CollectionUtils2.toSet(CollectionUtils2.toMutableSet(facilityKeys)).size() != this.facilities.size()) {
         Requirements.fail("Failed requirement.");
         throw null;
      }

      ArrayList chunkKeys = new ArrayList<>(IterableOps.sizeOrDefault(this.chunks, 10));
      for (ChunkSnapshot chunk : (Iterable<ChunkSnapshot>) this.chunks) {
         // Chunks are keyed by grantId, so two chunks may not share a grant.
         String id = chunk.grantId;
         chunkKeys.add(new RouteKey(id));
      }
      if (CollectionUtils2.toSet(CollectionUtils2.toMutableSet(chunkKeys)).size() != this.chunks.size()) {
         Requirements.fail("Failed requirement.");
         throw null;
      }

      ArrayList claimKeys = new ArrayList<>(IterableOps.sizeOrDefault(this.publicClaims, 10));
      for (PublicClaimSnapshot claim : (Iterable<PublicClaimSnapshot>) this.publicClaims) {
         // Public claims are keyed by settlementId, so each claim must name a different
         // settlement.
         String id = claim.settlementId;
         claimKeys.add(new RouteKey(id));
      }
      if (CollectionUtils2.toSet(CollectionUtils2.toMutableSet(claimKeys)).size() != this.publicClaims.size()) {
         Requirements.fail("Failed requirement.");
         throw null;
      }

      ArrayList toolKeys = new ArrayList<>(IterableOps.sizeOrDefault(this.tools, 10));
      for (ToolStock tool : (Iterable<ToolStock>) this.tools) {
         // Tools follow the same rule, keyed by their id.
         String id = tool.id;
         toolKeys.add(new RouteKey(id));
      }
      if (CollectionUtils2.toSet(CollectionUtils2.toMutableSet(toolKeys)).size() != this.tools.size()) {
         Requirements.fail("Failed requirement.");
         throw null;
      }
   }

   @Override
   public BlockerConfig getMetadata() {
      return this.metadata;
   }

   /** The versions and revisions of the snapshot, as the world screens compare states. */
   @Override
   public StateVersion version() {
      // Passes protocol, content and rules versions, then revision, region revision and tick, in
      // that order, straight from metadata.
      return new StateVersion(metadata.protocolVersion, metadata.contentVersion, metadata.rulesVersion, metadata.revision, metadata.regionRevision, metadata.tick);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof FoundingSnapshot)) return false;
      FoundingSnapshot that = (FoundingSnapshot)other;
      // Fields are compared in declaration order and the first mismatch returns false; lists
      // compare element by element in order, so reordered lists are unequal.
      if (!metadata.equals(that.metadata)) return false;
      if (!settlementId.equals(that.settlementId)) return false;
      if (!status.equals(that.status)) return false;
      if (!chunks.equals(that.chunks)) return false;
      if (!founders.equals(that.founders)) return false;
      if (!facilities.equals(that.facilities)) return false;
      if (!trees.equals(that.trees)) return false;
      if (!storage.equals(that.storage)) return false;
      if (!work.equals(that.work)) return false;
      if (!publicClaims.equals(that.publicClaims)) return false;
      return tools.equals(that.tools);
   }

   @Override
   public int hashCode() {
      // Starts from metadata's hash times 31 mixed with settlementId; each later field is added
      // and the sum multiplied by 31, except tools, which is only added. With fields a and b alone
      // this would give a * 31 + b.
      int result = HashUtils.mixString(metadata.hashCode() * 31, 31, settlementId);
      result = (status.hashCode() + result) * 31;
      result = (chunks.hashCode() + result) * 31;
      result = (founders.hashCode() + result) * 31;
      result = (facilities.hashCode() + result) * 31;
      result = (trees.hashCode() + result) * 31;
      result = (storage.hashCode() + result) * 31;
      result = (work.hashCode() + result) * 31;
      result = (publicClaims.hashCode() + result) * 31;
      return tools.hashCode() + result;
   }

   @Override
   public String toString() {
      // The settlement id is shown through RouteKey.describe rather than as the raw string.
      String settlementText = RouteKey.describe(settlementId);
      return "FoundingSnapshot(metadata=" + metadata + ", settlementId=" + settlementText + ", status=" + status + ", chunks=" + chunks + ", founders=" + founders + ", facilities=" + facilities + ", trees=" + trees + ", storage=" + storage + ", work=" + work + ", publicClaims=" + publicClaims + ", tools=" + tools + ')';
   }

   /**
    * Mask bit 1 keeps the old metadata and bit 512 keeps the old public claims; every other field
    * is always taken from snapshot. Mask 513 copies everything, while mask 1 swaps in only
    * publicClaims, and a replacement with a repeated settlementId then fails in the constructor.
    */
   public static FoundingSnapshot copy$default(FoundingSnapshot snapshot, BlockerConfig metadata, List publicClaims, int mask) {
      if ((mask & 1) != 0) {
         metadata = snapshot.metadata;
      }

      return new FoundingSnapshot(metadata, snapshot.settlementId, snapshot.status, snapshot.chunks, snapshot.founders, snapshot.facilities, snapshot.trees, snapshot.storage, snapshot.work, ((mask & 512) != 0 ? snapshot.publicClaims : publicClaims), snapshot.tools);
   }
}
