/*
 * Registers AEAD key types and their registrar entries, first checking each key type's factory
 * list for repeated primitive classes. The static initializer builds one factory map per key type,
 * eight levels deep, and calls registerKeyTypes only when every level passes. registerKeyTypes
 * works in a fixed order: the primitive factory and key managers, then AES-GCM, an early exit when
 * AesGcmSivSupport reports unsupported, AES-EAX, AES-GCM-SIV when a cipher probe succeeds,
 * ChaCha20-Poly1305, and finally the KMS, KMS envelope and XChaCha20 wrappers with the
 * TinkAeadKeys entries. All of this goes into KeyRegistry through static calls and into the single
 * PrimitiveRegistrar.INSTANCE.
 */
package unnamed;
import com.google.crypto.tink.proto.KeyTypeEntry;
import com.google.crypto.tink.Aead;

import java.util.Collections;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Registers the AEAD key types. The static initializer runs the registration once, at class load.
 */
final public class KeyTypeRegistry {

    /**
     * The primitive factory goes in before any key type. Each key type is registered with true,
     * and its registrar entries follow its own wrapper.
     */
    public static void registerKeyTypes() throws GeneralSecurityException {
        // This call and AeadKeyRegistrar.registerKeyManagers both run before the first
        // registerKeyType call, which is the order the method's doc comment requires.
        KeyRegistry.registerPrimitiveFactory(PrimitiveFactory2.INSTANCE);
        AeadKeyRegistrar.registerKeyManagers();
        // Each wrapper pairs a class with a one-element KeyTypeEntry array built for Aead.class.
        // The static initializer builds the same factory classes again for its duplicate check, so
        // FirstKeyFactory here matches its first map.
        KeyRegistry.registerKeyType(new AesGcmKeyTypeWrapper(AesGcmKeyProto.class, new KeyTypeEntry[]{new FirstKeyFactory(Aead.class)}), true);
        // This wrapper is given KeySnapshotManager.class as its class argument; the other wrappers
        // in this method get a proto or key manager class.
        KeyRegistry.registerKeyType(new SecondKeyTypeWrapper(KeySnapshotManager.class, new KeyTypeEntry[]{new SecondKeyFactory(Aead.class)}), true);
        KeyManagerEntry aesGcmKeyManager = AesGcmKeys.KEY_MANAGER;
        PrimitiveRegistrar registrar = PrimitiveRegistrar.INSTANCE;
        // Each key family adds four registrar entries in the same order: key manager, key
        // template, key serializer, key template wrapper. AES-EAX, AES-GCM-SIV, ChaCha20-Poly1305
        // and TinkAeadKeys below follow this same order.
        registrar.addKeyManager(AesGcmKeys.KEY_MANAGER);
        registrar.addKeyTemplate(AesGcmKeys.KEY_TEMPLATE);
        registrar.addKeySerializer(AesGcmKeys.KEY_SERIALIZER);
        registrar.addKeyTemplateWrapper(AesGcmKeys.KEY_TEMPLATE_WRAPPER);
        // When this is true, only the first two wrappers and the AES-GCM entries are registered.
        // Everything from AES-EAX on, including ChaCha20 and the KMS types, is skipped.
        if (AesGcmSivSupport.isUnsupported()) {
            // This return ends the method normally, so no exception reaches the static initializer
            // and the class loads with only the entries registered so far.
            return;
        }
        // AES-EAX uses FourthKeyFactory, and its registrar entries come from AesEaxRegistry rather
        // than from a class named after its keys.
        KeyRegistry.registerKeyType(new AesEaxKeyTypeWrapper(AesEaxProto.class, new KeyTypeEntry[]{new FourthKeyFactory(Aead.class)}), true);
        registrar.addKeyManager(AesEaxRegistry.KEY_MANAGER);
        registrar.addKeyTemplate(AesEaxRegistry.KEY_TEMPLATE);
        registrar.addKeySerializer(AesEaxRegistry.KEY_SERIALIZER);
        registrar.addKeyTemplateWrapper(AesEaxRegistry.KEY_TEMPLATE_WRAPPER);

        // AES-GCM-SIV is only registered when the platform provides the cipher.
        gcmSiv: {
            // The try covers only the probe. A GeneralSecurityException from the registration
            // calls after it is not caught here; it leaves the method and reaches the static
            // initializer's catch.
            try {
                // Called only to probe for the cipher; the returned Cipher is discarded. Only the
                // two caught exceptions skip the block.
                Cipher.getInstance("AES/GCM-SIV/NoPadding");
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                // Leaves only the GCM-SIV block. Registration goes on with ChaCha20-Poly1305
                // below.
                break gcmSiv;
            }
            // ThirdKeyFactory pairs with the third map in the static initializer, so GCM-SIV is
            // registered after AES-EAX even though its factory is checked before AES-EAX's.
            KeyRegistry.registerKeyType(new AesGcmSivKeyTypeWrapper(AesGcmSivProto.class, new KeyTypeEntry[]{new ThirdKeyFactory(Aead.class)}), true);
            registrar.addKeyManager(AesGcmSivKeys.KEY_MANAGER);
            registrar.addKeyTemplate(AesGcmSivKeys.KEY_TEMPLATE);
            registrar.addKeySerializer(AesGcmSivKeys.KEY_SERIALIZER);
            registrar.addKeyTemplateWrapper(AesGcmSivKeys.KEY_TEMPLATE_WRAPPER);
        }

        // Registered whether or not GCM-SIV was found.
        KeyRegistry.registerKeyType(new ChaCha20Poly1305KeyTypeWrapper(ChaCha20Poly1305Proto.class, new KeyTypeEntry[]{new SixthKeyFactory(Aead.class)}), true);
        KeyManagerEntry chaCha20Poly1305KeyManager = ChaCha20Poly1305Keys.KEY_MANAGER;
        // This is the same INSTANCE as registrar above, so all entries land in one registrar.
        PrimitiveRegistrar sameRegistrar = PrimitiveRegistrar.INSTANCE;
        // Same four-entry order as the AES-GCM block, with the fields taken from
        // ChaCha20Poly1305Keys.
        sameRegistrar.addKeyManager(ChaCha20Poly1305Keys.KEY_MANAGER);
        sameRegistrar.addKeyTemplate(ChaCha20Poly1305Keys.KEY_TEMPLATE);
        sameRegistrar.addKeySerializer(ChaCha20Poly1305Keys.KEY_SERIALIZER);
        sameRegistrar.addKeyTemplateWrapper(ChaCha20Poly1305Keys.KEY_TEMPLATE_WRAPPER);
        // The KMS and XChaCha20 types add only a key type wrapper here. The TinkAeadKeys entries
        // below go to the registrar after them.
        KeyRegistry.registerKeyType(new KmsAeadKeyManager(KmsAeadProto.class, new KeyTypeEntry[]{new FifthKeyFactory(Aead.class)}), true);
        // The KMS envelope wrapper is built with SymmetricKeyManager as its entry; the static
        // initializer checks that class in its sixth map.
        KeyRegistry.registerKeyType(new KmsEnvelopeAeadKeyManager(KmsEnvelopeProto.class, new KeyTypeEntry[]{new SymmetricKeyManager(Aead.class)}), true);
        // XChaCha20 uses TinkKeyFactory, which is the last map checked in the static initializer.
        KeyRegistry.registerKeyType(new XChaCha20Poly1305KeyManager(XChaCha20Proto.class, new KeyTypeEntry[]{new TinkKeyFactory(Aead.class)}), true);
        // These are the last additions the method makes; no key type is registered after them.
        sameRegistrar.addKeyManager(TinkAeadKeys.KEY_MANAGER);
        sameRegistrar.addKeyTemplate(TinkAeadKeys.KEY_TEMPLATE);
        sameRegistrar.addKeySerializer(TinkAeadKeys.KEY_SERIALIZER);
        sameRegistrar.addKeyTemplateWrapper(TinkAeadKeys.KEY_TEMPLATE_WRAPPER);
    }

    // Builds the factory map of each key type and fails on a duplicate primitive class.
    static {
        // Eight factory maps are built in a fixed order: first, second, symmetric, sixth and tink
        // factories among them. Each is checked for a repeated primitive class before the next one
        // starts.
        KeyTypeEntry[] firstFactories = {new FirstKeyFactory(Aead.class)};
        // Each map is created right before its check, so containsKey looks at an empty map. For
        // example, FirstKeyFactory's primitive class is not found, the put branch runs, and
        // control moves on to the next level.
        HashMap firstMap = new HashMap<>();
        KeyTypeEntry firstFactory = firstFactories[0];
        boolean firstDuplicate = firstMap.containsKey(firstFactory.primitiveClass);
        Class firstClass = firstFactory.primitiveClass;
        if (!firstDuplicate) {
            firstMap.put(firstClass, firstFactory);
            // Every level repeats these steps for its own factory. Because the levels are nested,
            // a failed check at any level skips all the levels after it and the call to
            // registerKeyTypes.
            Class firstRegistered = firstFactories[0].primitiveClass;
            Collections.unmodifiableMap(firstMap);
            KeyTypeEntry[] secondFactories = {new SecondKeyFactory(Aead.class)};
            HashMap secondMap = new HashMap<>();
            KeyTypeEntry secondFactory = secondFactories[0];
            boolean secondDuplicate = secondMap.containsKey(secondFactory.primitiveClass);
            Class secondClass = secondFactory.primitiveClass;
            if (!secondDuplicate) {
                secondMap.put(secondClass, secondFactory);
                Class secondRegistered = secondFactories[0].primitiveClass;
                Collections.unmodifiableMap(secondMap);
                KeyTypeEntry[] thirdFactories = {new ThirdKeyFactory(Aead.class)};
                HashMap thirdMap = new HashMap<>();
                KeyTypeEntry thirdFactory = thirdFactories[0];
                boolean thirdDuplicate = thirdMap.containsKey(thirdFactory.primitiveClass);
                Class thirdClass = thirdFactory.primitiveClass;
                if (!thirdDuplicate) {
                    thirdMap.put(thirdClass, thirdFactory);
                    Class thirdRegistered = thirdFactories[0].primitiveClass;
                    Collections.unmodifiableMap(thirdMap);
                    // From here on, the check order differs from the registration order:
                    // registerKeyTypes registers FourthKeyFactory's AES-EAX type before
                    // ThirdKeyFactory's GCM-SIV type.
                    KeyTypeEntry[] fourthFactories = {new FourthKeyFactory(Aead.class)};
                    HashMap fourthMap = new HashMap<>();
                    KeyTypeEntry fourthFactory = fourthFactories[0];
                    boolean fourthDuplicate = fourthMap.containsKey(fourthFactory.primitiveClass);
                    Class fourthClass = fourthFactory.primitiveClass;
                    if (!fourthDuplicate) {
                        fourthMap.put(fourthClass, fourthFactory);
                        Class fourthRegistered = fourthFactories[0].primitiveClass;
                        Collections.unmodifiableMap(fourthMap);
                        KeyTypeEntry[] fifthFactories = {new FifthKeyFactory(Aead.class)};
                        HashMap fifthMap = new HashMap<>();
                        KeyTypeEntry fifthFactory = fifthFactories[0];
                        boolean fifthDuplicate = fifthMap.containsKey(fifthFactory.primitiveClass);
                        Class fifthClass = fifthFactory.primitiveClass;
                        if (!fifthDuplicate) {
                            fifthMap.put(fifthClass, fifthFactory);
                            Class fifthRegistered = fifthFactories[0].primitiveClass;
                            Collections.unmodifiableMap(fifthMap);
                            // The number words in the names drift from here on. sixthMap holds
                            // SymmetricKeyManager, which is used for KMS envelope; seventhMap
                            // holds SixthKeyFactory, which is used for ChaCha20-Poly1305.
                            KeyTypeEntry[] sixthFactories = {new SymmetricKeyManager(Aead.class)};
                            HashMap sixthMap = new HashMap<>();
                            KeyTypeEntry sixthFactory = sixthFactories[0];
                            boolean sixthDuplicate = sixthMap.containsKey(sixthFactory.primitiveClass);
                            Class sixthClass = sixthFactory.primitiveClass;
                            if (!sixthDuplicate) {
                                sixthMap.put(sixthClass, sixthFactory);
                                Class sixthRegistered = sixthFactories[0].primitiveClass;
                                Collections.unmodifiableMap(sixthMap);
                                KeyTypeEntry[] seventhFactories = {new SixthKeyFactory(Aead.class)};
                                HashMap seventhMap = new HashMap<>();
                                KeyTypeEntry seventhFactory = seventhFactories[0];
                                boolean seventhDuplicate = seventhMap.containsKey(seventhFactory.primitiveClass);
                                Class seventhClass = seventhFactory.primitiveClass;
                                if (!seventhDuplicate) {
                                    seventhMap.put(seventhClass, seventhFactory);
                                    Class seventhRegistered = seventhFactories[0].primitiveClass;
                                    Collections.unmodifiableMap(seventhMap);
                                    // eighthMap holds TinkKeyFactory, the entry registerKeyTypes
                                    // gives the XChaCha20 wrapper.
                                    KeyTypeEntry[] eighthFactories = {new TinkKeyFactory(Aead.class)};
                                    HashMap eighthMap = new HashMap<>();
                                    KeyTypeEntry eighthFactory = eighthFactories[0];
                                    boolean eighthDuplicate = eighthMap.containsKey(eighthFactory.primitiveClass);
                                    Class eighthClass = eighthFactory.primitiveClass;
                                    if (!eighthDuplicate) {
                                        eighthMap.put(eighthClass, eighthFactory);
                                        Class eighthRegistered = eighthFactories[0].primitiveClass;
                                        Collections.unmodifiableMap(eighthMap);
                                        int configNameField = RegistryConfigMessage.CONFIG_NAME_FIELD_NUMBER;
                                        try {
                                            // Runs while the class initializes, so it happens at
                                            // most once per class loader. A
                                            // GeneralSecurityException becomes
                                            // ExceptionInInitializerError, and later uses of the
                                            // class then fail with NoClassDefFoundError.
                                            registerKeyTypes();
                                        } catch (GeneralSecurityException e) {
                                            // The GeneralSecurityException is passed to the
                                            // error's constructor, so getCause returns it.
                                            throw new ExceptionInInitializerError(e);
                                        }
                                    } else {
                                        // The message ends with the name of the repeated primitive
                                        // class. Registration is not reached.
                                        Failures.raise(ClassNames.appendName(eighthClass,
                                                new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                                    }
                                } else {
                                    // Like the other else branches, this one pairs with the check
                                    // at its own depth, so the class named in the message is the
                                    // factory class of that level, here seventhClass.
                                    Failures.raise(ClassNames.appendName(seventhClass,
                                            new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                                }
                            } else {
                                Failures.raise(ClassNames.appendName(sixthClass,
                                        new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                            }
                        } else {
                            Failures.raise(ClassNames.appendName(fifthClass,
                                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                        }
                    } else {
                        Failures.raise(ClassNames.appendName(fourthClass,
                                new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                    }
                } else {
                    Failures.raise(ClassNames.appendName(thirdClass,
                            new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                }
            } else {
                Failures.raise(ClassNames.appendName(secondClass,
                        new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
        } else {
            // The outermost else matches the first check, so a repeated primitive class in
            // FirstKeyFactory's list is reported before any later map is built.
            Failures.raise(ClassNames.appendName(firstClass,
                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
    }
}
