/*
 * Declares three accessor shapes for the class named by the string
 * com.android.server.SystemConfig. G reaches the static getInstance method. Q29 and _P28 each
 * declare an instance getSharedLibraries method, but they type the map values differently. Q29
 * also nests an accessor for SharedLibraryEntry that covers its name, filename and dependencies
 * fields.
 */
package com.seltatra.gaia.naked.metadata.com.android.server;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.InstanceMethodName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedVersion;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

import java.util.Map;

@Accessor
@NakedHolder
public final class SystemConfigCAGI {

  @NakedVersion
  @ClassName("com.android.server.SystemConfig")
  interface Q29 extends ClassAccessor {

    /**
     * Here the map values are typed Object, whereas _P28 types the same method's values as String.
     */
    @InstanceMethodName("getSharedLibraries")
    NakedMethod<Map<String, Object>> getSharedLibraries();

    @NakedVersion
    @ClassName("com.android.server.SystemConfig$SharedLibraryEntry")
    interface SharedLibraryEntry extends ClassAccessor {

      @FieldName("name")
      NakedObject<String> name();

      @FieldName("filename")
      NakedObject<String> filename();

      @FieldName("dependencies")
      NakedObject<String[]> dependencies();
    }
  }

  @NakedVersion
  @ClassName("com.android.server.SystemConfig")
  interface G extends ClassAccessor {

    @MethodName("getInstance")
    NakedStaticMethod<Object> getInstance();
  }

  @NakedVersion
  @ClassName("com.android.server.SystemConfig")
  interface _P28 extends ClassAccessor {

    @InstanceMethodName("getSharedLibraries")
    NakedMethod<Map<String, String>> getSharedLibraries();

  }
}
