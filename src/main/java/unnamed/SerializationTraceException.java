/*
 * Runtime exception that gathers trace lines and reports them after its base message under a
 * "Serialization trace:" heading.
 */
package unnamed;

public final class SerializationTraceException extends RuntimeException {
   public StringBuilder trace;

   public SerializationTraceException(Exception exception) {
      super("", exception);
   }

   /**
    * Builder is created lazily; each entry gets a leading newline so it starts on its own line
    * below the heading.
    */
   public final void addTrace(String info) {
      StringBuilder s = this.trace;
      if (s == null) {
         s = new StringBuilder(512);
         this.trace = s;
      }

      s.append('\n');
      this.trace.append(info);
   }

   @Override
   public final String getMessage() {
      // E.g. message "bad" with entries "a" and "b" gives "bad", the heading, "a" and "b" on
      // separate lines; an empty message, as from the Exception constructor, starts directly with
      // the heading.
      if (this.trace == null) {
         return super.getMessage();
      } else {
         StringBuilder tempBuilder = (new StringBuilder(512)).append(super.getMessage());
         if (tempBuilder.length() > 0) {
            tempBuilder.append('\n');
         }

         tempBuilder.append("Serialization trace:");
         tempBuilder.append(this.trace);
         return tempBuilder.toString();
      }
   }

   public SerializationTraceException(String message) {
      super(message);
   }

   public SerializationTraceException(String message, Throwable cause) {
      super(message, cause);
   }
}
