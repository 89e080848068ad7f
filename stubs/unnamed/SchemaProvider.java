// Stand-in for com.google.protobuf.ManifestSchemaFactory as SchemaRegistry makes it: where the
// message layouts come from (infoLookup). kind is the constructor variant (0: the lite lookup).
package unnamed;

public final class SchemaProvider {
    public final int kind;
    public final Object infoLookup;

    public SchemaProvider(int kind) {
        this.kind = kind;
        this.infoLookup = new MessageInfoLookup();
    }
}
