/*
 * Function1 whose action depends on the kind given at construction; accountScope and clause are
 * its two arguments. Kinds 0 and 1 write them into a ColumnReceiver as its primary and secondary
 * values and return Unit. Kind 2 deletes the outbound_gameplay_command row matching the account
 * scope and idempotency key. Kind 3 moves such a row from TRANSMITTING to UNKNOWN_OUTCOME. Any
 * other kind counts rows by account scope and command type. The database kinds return an Integer,
 * and any Throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OutboundCommandQuery implements Function1 {
   public final int incrementer;
   public final String accountScope;
   public final String clause;

   /**
    * clause is the idempotency key for kinds 2 and 3 and the command type for the count.
    */
   public OutboundCommandQuery(int kind, String accountScope, String clause) {
      this.incrementer = kind;
      this.accountScope = accountScope;
      this.clause = clause;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         int kind = this.incrementer;
         Unit unit = Unit.INSTANCE;
         String clause = this.clause;
         String accountScope = this.accountScope;
         switch(kind) {
         case 0: {
            ColumnReceiver helper = (ColumnReceiver)input;
            HelperFields.putPrimary(helper, accountScope);
            HelperFields.putSecondary(helper, clause);
            return unit;
         }
         case 1: {
            ColumnReceiver helper = (ColumnReceiver)input;
            HelperFields.putPrimary(helper, accountScope);
            HelperFields.putSecondary(helper, clause);
            return unit;
         }
         case 2: {
            RoomDatabase db = (RoomDatabase)input;
            Statement statement = db.prepare("DELETE FROM outbound_gameplay_command WHERE accountScope = ? AND idempotencyKey = ?");

            int changed;
            try {
               // Text is bound to 1-based positions, and the statement is closed in finally even
               // when binding or stepping throws. changedRows is read before the close.
               statement.bindText(accountScope, 1);
               statement.bindText(clause, 2);
               statement.step();
               changed = DbUtil.changedRows(db);
            } finally {
               statement.close();
            }

            return Integer.valueOf(changed);
         }
         case 3: {
            RoomDatabase db = (RoomDatabase)input;
            // The state = ? condition makes the update conditional: only a row still TRANSMITTING
            // changes. A result of 0 means no matching row was in that state.
            Statement statement = db.prepare("UPDATE outbound_gameplay_command SET state = ?\n            WHERE accountScope = ? AND idempotencyKey = ? AND state = ?");

            int changed;
            try {
               statement.bindText("UNKNOWN_OUTCOME", 1);
               statement.bindText(accountScope, 2);
               statement.bindText(clause, 3);
               statement.bindText("TRANSMITTING", 4);
               statement.step();
               changed = DbUtil.changedRows(db);
            } finally {
               statement.close();
            }

            return Integer.valueOf(changed);
         }
         default: {
            RoomDatabase db = (RoomDatabase)input;
            Statement statement = db.prepare("SELECT COUNT(*) FROM outbound_gameplay_command WHERE accountScope = ? AND commandType = ?");

            int count;
            try {
               statement.bindText(accountScope, 1);
               statement.bindText(clause, 2);
               // When step returns no row, the count defaults to 0.
               if(statement.step()) {
                  count = (int)statement.getLong(0);
               } else {
                  count = 0;
               }
            } finally {
               statement.close();
            }

            return Integer.valueOf(count);
         }
         }
      } catch(Throwable thrown) {
         // Checked exceptions from the database calls leave invoke as they are, without being
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast to T lets the compiler accept rethrowing any Throwable from a method with
    * no throws clause.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
