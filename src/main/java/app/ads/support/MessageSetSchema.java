/*
 * Handles messages laid out as a message set, where each item is a group (field 1) holding a type
 * id (field 2) and payload bytes (field 3). Both parsers keep each item's bytes as a
 * length-delimited unknown field numbered by its type id; the reader-based parser throws when an
 * item matches a registered extension. writeTo emits the extensions first and then every unknown
 * field as an item. Sizing, equality, hashing and merging add the extensions in only when the
 * default instance is a zzbbo.zzc. Unknown fields live in each message's zzdtt, and extensions
 * live in zzdtz.
 */
package app.ads.support;

import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.zzbah;
import com.google.android.gms.internal.ads.zzbav;
import com.google.android.gms.internal.ads.zzbbb;
import com.google.android.gms.internal.ads.zzbbi;
import com.google.android.gms.internal.ads.zzbbo;
import com.google.android.gms.internal.ads.zzbbu;
import com.google.android.gms.internal.ads.zzbbx;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbef;
import com.google.android.gms.internal.ads.zzbex;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("unchecked")
public final class MessageSetSchema implements MessageSchema {

    public final UnknownFieldSetSchema unknownFieldSchema;
    /**
     * Set once from the default instance and read by getSerializedSize, isEqualTo, hashCodeFor and
     * mergeFieldsFrom. writeTo, isInitialized and makeImmutable cast to zzbbo.zzc whatever its
     * value.
     */
    public final boolean hasExtensions;
    public final ExtensionSchema extensionSchema;
    public final zzbcu messageDefaultInstance;

    public MessageSetSchema(UnknownFieldSetSchema unknownFieldSchema, ExtensionSchema extensionSchema, zzbcu messageDefaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        // extensionSchema must be a non-null r0_2, otherwise construction fails with
        // ClassCastException or NullPointerException.
        Objects.requireNonNull((r0_2) extensionSchema);
        this.hasExtensions = messageDefaultInstance instanceof zzbbo.zzc;
        this.extensionSchema = extensionSchema;
        this.messageDefaultInstance = messageDefaultInstance;
    }

    @Override
    public final void writeTo(Object message, app.ads.output.FieldWriter writer) {


        // Write Extensions
        Objects.requireNonNull((r0_2) extensionSchema);
        // message must be a zzbbo.zzc on this path, whatever hasExtensions says.
        final Iterator iterator = ((zzbbo.zzc) message).zzdtz.iterator();

        while (iterator.hasNext()) {

            Map.Entry entry = (Map.Entry) iterator.next();
            zzbbi descriptor = (zzbbi) entry.getKey();

            // Each extension must be message-typed, with both c() and f() false. The first one
            // that fails aborts with IllegalStateException, and any entries before it have already
            // been written to writer.
            if (descriptor.l() != zzbex.MESSAGE
                    || descriptor.c()
                    || descriptor.f())
                throw new IllegalStateException("Found invalid MessageSet item.");

            // A lazy entry is written from the value unwrapped through its delegate, not from the
            // entry's own getValue.
            if (entry instanceof LazyFieldEntry)
                writer.writeMessageSetItem(
                        descriptor.b(), ((zzbbx) ((LazyFieldEntry) entry).delegate.getValue()).a());
            else
                writer.writeMessageSetItem(descriptor.b(), entry.getValue());
        }

        // Write Unknown field
        Objects.requireNonNull(unknownFieldSchema);
        zzbef unknownFieldSet = ((zzbbo) message).zzdtt;


        Objects.requireNonNull(unknownFieldSet);
        Objects.requireNonNull(writer);
        // Unknown fields follow the extensions. Each is written as an item numbered b[i] >>> 3,
        // which drops the low three wire-type bits, so 26 becomes 3.
        for (int i = 0; i < unknownFieldSet.a; ++i) {
            writer.writeMessageSetItem(unknownFieldSet.b[i] >>> 3, unknownFieldSet.c[i]);
        }
    }

    @Override
    public final int getSerializedSize(Object message) {

        // compute message unknownFields
        Objects.requireNonNull(unknownFieldSchema);
        zzbef unknownFieldSet = ((zzbbo) message).zzdtt;
        int result = unknownFieldSet.d;
        // A stored value of -1 marks the unknown-field size as not yet computed. The sum is then
        // written back to d, so later calls reuse it and skip the loop.
        if (result == -1) {
            result = 0;
            for (int i = 0; i < unknownFieldSet.a; i++) {
                int fieldNumber = unknownFieldSet.b[i] >>> 3;
                zzbah value = (zzbah) unknownFieldSet.c[i];

                result += (zzbav.s(1) << 1) + zzbav.P(2, fieldNumber) + zzbav.n(3, value);
            }
            unknownFieldSet.d = result;
        }

        // compute Extensions size
        result += 0;
        // Extension sizes are not cached: the array entries and the overflow entries are both
        // summed again on every call.
        if (hasExtensions) {
            Objects.requireNonNull((r0_2) extensionSchema);
            ExtensionFieldSet extensions = ((zzbbo.zzc) message).zzdtz;

            int extensionResult = 0;
            for (int k = 0; k < extensions.fields.entryCount(); k++) {
                extensionResult += ExtensionFieldSet.entrySize(extensions.fields.entryAt(k));
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) extensions.fields.overflowEntries()) {
                extensionResult += ExtensionFieldSet.entrySize(entry);
            }
            result += extensionResult;
        }

        return result;
    }

    @Override
    public final boolean isEqualTo(Object message, Object other) {

        // Check unknown fields
        Objects.requireNonNull(unknownFieldSchema);
        zzbef message_unknownFields = ((zzbbo) message).zzdtt;
        Objects.requireNonNull(unknownFieldSchema);
        zzbef other_unknownFields = ((zzbbo) other).zzdtt;

        // Unknown fields are compared first, so a difference there returns false without looking
        // at the extensions.
        if (!message_unknownFields.equals(other_unknownFields))
            return false;

        // Check extensions
        if (hasExtensions) {
            Objects.requireNonNull((r0_2) extensionSchema);
            ExtensionFieldSet messageExtensions = ((zzbbo.zzc) message).zzdtz;
            Objects.requireNonNull((r0_2) extensionSchema);
            ExtensionFieldSet otherExtensions = ((zzbbo.zzc) other).zzdtz;

            return messageExtensions.equals(otherExtensions);
        }

        return true;
    }

    @Override
    public final boolean isInitialized(Object message) {

        Objects.requireNonNull((r0_2) extensionSchema);
        ExtensionFieldSet extensions = ((zzbbo.zzc) message).zzdtz;
        // Only the extensions decide the result here; unknown fields are not checked.
        return extensions.isInitialized();
    }

    @Override
    public final void makeImmutable(Object message) {

        // Make unknown fields immutable
        Objects.requireNonNull(unknownFieldSchema);
        zzbef unknownFields = ((zzbbo) message).zzdtt;
        unknownFields.e = false;


        // Make extensions immutable
        Objects.requireNonNull((r0_2) extensionSchema);
        ExtensionFieldSet extensions = ((zzbbo.zzc) message).zzdtz;
        extensions.makeImmutable();
    }

    @Override
    public final int hashCodeFor(Object message) {
        Objects.requireNonNull(unknownFieldSchema);
        int hashCode = ((zzbbo) message).zzdtt.hashCode();

        if (hasExtensions) {
            Objects.requireNonNull((r0_2) extensionSchema);
            // Worked example: an unknown-field hash of 7 and an extension hash of 2 give 7 * 53 +
            // 2 = 373.
            hashCode = hashCode * 53 + ((zzbbo.zzc) message).zzdtz.hashCode();
        }

        return hashCode;
    }

    @Override
    public final void mergeFromReader(Object message, app.ads.input.StreamReader reader,
                                      zzbbb extensionRegistry) throws zzbbu {
        final UnknownFieldSetSchema unknownFieldSchema = this.unknownFieldSchema;
        final ExtensionSchema extensionSchema = this.extensionSchema;
        // The unknown fields are taken out once here and stored back in the finally block, so
        // whatever was merged before a return or an exception stays on the message.
        Object messageUnknownFields = unknownFieldSchema.getFromMessage(message);
        extensionSchema.prepareExtensions(message);
        try {
            boolean more;
            do {
                // A return value of Integer.MAX_VALUE ends the parse, and the finally block still
                // stores the unknown fields.
                if (reader.readFieldNumber() == Integer.MAX_VALUE) {
                    return;
                }
                final int tag = reader.tag;
                // 11 is field 1 with wire type 3 (11 >>> 3 = 1, 11 & 7 = 3). Inside the group, 16
                // is field 2 as a varint and 26 is field 3 length-delimited.
                if (tag == 11/* MESSAGE_SET_ITEM start group */) {
                    int typeId = 0;
                    Object extension = null;
                    zzbah rawBytes = null;
                    // The loop stops at end of input or when skipField returns false. The tag left
                    // in reader.tag must then be 12, field 1 with wire type 4, or the item is
                    // rejected.
                    while (reader.readFieldNumber() != Integer.MAX_VALUE) {
                        final int innerTag = reader.tag;
                        if (innerTag == 16/* type id, VARINT */) {
                            typeId = reader.readUInt32();
                            extension = extensionSchema.findExtension(
                                    extensionRegistry, messageDefaultInstance, typeId);
                            continue;
                        }
                        if (innerTag == 26/* message bytes, WIRETYPE_LENGTH_DELIMITED */) {
                            if (extension != null) {
                                // Parsing into a known extension is not supported.
                                throw new NoSuchMethodError();
                            }
                            rawBytes = reader.readBytes();
                            continue;
                        }
                        if (!reader.skipField()) {
                            break;
                        }
                    }

                    if (reader.tag != 12/* MESSAGE_SET_ITEM end group */) {
                        throw zzbbu.e();
                    }
                    if (rawBytes != null) {
                        // The extension check is repeated after the loop because the bytes can
                        // arrive before the type id, and the check inside the loop cannot see that
                        // order. Bytes that come with no type id are stored under typeId 0.
                        if (extension != null) {
                            throw new NoSuchMethodError();
                        }
                        unknownFieldSchema.addLengthDelimited(messageUnknownFields, typeId, rawBytes);
                    }
                    more = true;
                } else if ((tag & 7) == 2/* WIRETYPE_LENGTH_DELIMITED */) {
                    // A length-delimited field outside an item is looked up by its field number;
                    // if no extension is registered for it, it is merged as an unknown field.
                    // Fields of any other wire type are skipped.
                    if (extensionSchema.findExtension(extensionRegistry, messageDefaultInstance, tag >>> 3) != null) {
                        throw new NoSuchMethodError();
                    }
                    more = unknownFieldSchema.mergeOneField(messageUnknownFields, reader);
                } else {
                    more = reader.skipField();
                }
            } while (more);
        } finally {
            unknownFieldSchema.setToMessage(message, messageUnknownFields);
        }
    }

    @Override
    public final void mergeFieldsFrom(Object target, Object source) {
        SchemaUtil.mergeUnknownFields(unknownFieldSchema, target, source);
        // Unknown fields are always merged; extensions are merged only when the default instance
        // carries them.
        if (hasExtensions) SchemaUtil.mergeExtensions(extensionSchema, target, source);
    }

    @Override
    public final void mergeFromBytes(Object message, byte[] data,
                                     int position, int limit, ParseContext context) throws zzbbu {


        // Unlike mergeFromReader, this path looks up no extensions, so every item that has bytes
        // goes into the unknown fields.
        zzbbo defaultInstance = (zzbbo) message;
        zzbef unknownFieldSet = defaultInstance.zzdtt;
        // If the message still holds the exact zzbef.f instance, it is first replaced on the
        // message by one from zzbef.b(), so the entries added below do not go into zzbef.f.
        if (unknownFieldSet == zzbef.f) {
            unknownFieldSet = zzbef.b();
            defaultInstance.zzdtt = unknownFieldSet;
        }

        while (position < limit) {
            // Each decode call returns the next position and leaves the decoded tag in
            // context.intValue.
            position = WireFormatParser.decodeVarint32(data, position, context);
            final int tag = context.intValue;

            if (tag == 11/* MESSAGE_SET_ITEM_TAG */) {
                int typeId = 0;
                zzbah rawBytes = null;
                while (position < limit) {
                    position = WireFormatParser.decodeVarint32(data, position, context);
                    final int innerTag = context.intValue;
                    final int number = innerTag >>> 3;
                    final int wireType = innerTag & 0x7;

                    // Only field 2 as a varint and field 3 as length-delimited are taken; a repeat
                    // overwrites the earlier value. Any other field falls through to the end-tag
                    // check and, if it is not the end tag, is skipped.
                    switch (number) {
                        case 2:
                            if (wireType == 0/* VARINT */) {
                                position = WireFormatParser.decodeVarint32(data, position, context);
                                typeId = context.intValue;
                                continue;
                            }
                            break;
                        case 3:
                            if (wireType == 2/* WIRETYPE_LENGTH_DELIMITED */) {
                                position = WireFormatParser.decodeBytes(data, position, context);
                                rawBytes = (zzbah) context.objectValue;
                                continue;
                            }
                            break;
                        default:
                            break;
                    }
                    if (innerTag == 12/* MESSAGE_SET_ITEM_END_TAG */) {
                        break;
                    }
                    position = WireFormatParser.skipField(innerTag, data, position, limit, context);
                }
                // The tag is rebuilt from typeId: typeId 5 gives (5 << 3) | 2 = 42, and an item
                // with no type id gives 2.
                if (rawBytes != null) {
                    // If we did not see an item_id, ignore this item.  Otherwise, we call add()
                    // on the unknown field set directly.
                    unknownFieldSet.c(
                            (typeId << 3) | 2/* WIRETYPE_LENGTH_DELIMITED */, rawBytes);
                }
            } else if ((tag & 7) == 2/* WIRETYPE_LENGTH_DELIMITED */) {
                position = WireFormatParser.decodeUnknownField(tag, data, position, limit, unknownFieldSet, context);
            } else {
                position = WireFormatParser.skipField(tag, data, position, limit, context);
            }
        }
        // A decode step that carries position past limit ends the loop with position greater than
        // limit, and that is rejected here rather than accepted as a complete parse.
        if (position != limit) {
            throw zzbbu.g();
        }
    }

    @Override
    public final Object newInstance() {
        return messageDefaultInstance.c().u();
    }
}
