/*
 * Builds a ProtoRecord starting from its default instance. Four setters each store a ByteChunk
 * into one field of the record being built and return the builder for chaining. When needsCopy is
 * set, each setter first calls copyOnWrite and clears the flag, so the instance is copied before
 * its first change, and later setters in the chain write directly.
 */
package unnamed;

public final class ProtoBuilder extends ProtoMessageBuilder implements ProtoMessageAccess {
    public ProtoBuilder() {
        super(ProtoRecord.getDefaultInstance());
    }

    public final ProtoBuilder mergeFirst(ByteChunk chunk) {
        // Clearing the flag after the copy stops the next setter from copying again.
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        ProtoRecord.setFirstValue((ProtoRecord) this.instance, chunk);
        return this;
    }

    public final ProtoBuilder mergeSecond(ByteChunk chunk) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        ProtoRecord.setSecondValue((ProtoRecord) this.instance, chunk);
        return this;
    }

    public final ProtoBuilder mergeThird(ByteChunk chunk) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        ProtoRecord.setThirdValue((ProtoRecord) this.instance, chunk);
        return this;
    }

    public final ProtoBuilder mergeFourth(ByteChunk chunk) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        ProtoRecord.setFourthValue((ProtoRecord) this.instance, chunk);
        return this;
    }

    /**
     * Ignores its argument and starts from the same default instance as the no-argument
     * constructor.
     */
    public ProtoBuilder(ProtoRecordSupport support) {
        super(ProtoRecord.getDefaultInstance());
    }
}
