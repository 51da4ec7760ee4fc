/*
 * Describes, only through annotations, an accessor for the framework interface
 * android.app.ISearchManager and its nested Stub class. Target classes are named by string, so
 * this code never references them directly. The Stub accessor exposes one static method to call.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.AccessorClass;
import com.seltatra.gaia.annotation.AccessorDefinition;
import com.seltatra.gaia.annotation.AccessorHolder;
import com.seltatra.gaia.annotation.MethodParams;
import com.seltatra.gaia.annotation.StaticMethodName;
import com.seltatra.gaia.annotation.TargetClass;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@AccessorDefinition
@AccessorHolder
public final class ISearchManagerCAGI {

  @TargetClass("android.app.ISearchManager")
  @AccessorClass
  public interface G extends ClassAccessor {
    @TargetClass("android.app.ISearchManager$Stub")
    @AccessorClass
    public interface Stub extends ClassAccessor {
      /**
       * Matches the static asInterface that takes a single IBinder, and types its result only as
       * the generic IInterface.
       */
      @MethodParams({IBinder.class})
      @StaticMethodName("asInterface")
      NakedStaticMethod<IInterface> asInterface();
    }
  }
}
