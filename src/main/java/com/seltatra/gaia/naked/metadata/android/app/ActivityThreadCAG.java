/*
 * Describes android.app.ActivityThread and several of its nested classes as reflective handles.
 * Each holder class resolves its target class from a name string. It exposes one accessor per
 * method, field, constructor or static int constant, and each accessor returns a Naked* wrapper
 * built by a lambda kept in an InitOnce. The accessors only hand out the wrapper; reading, writing
 * or invoking goes through that wrapper, which needs a target object when the member is not
 * static. The static fields G, J16, J17, N24_P28, P28, Q29, S31 and C each hold one holder tree.
 * Some trees describe the same member name with different parameter lists or fields, so a caller
 * uses the handle whose description matches the running class.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.CommonMetadataImpl;
import com.seltatra.gaia.annotation.MetadataClass;
import com.seltatra.gaia.annotation.MetadataImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedBoolean;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticInt;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * class of android.app.ActivityThread
 */
@MetadataClass
public final class ActivityThreadCAG {

	/**
	 * Binary name of the target class. Nested holders append "$" and the inner class name, the
	 * form that class lookup by name uses for member classes; for example, ORG_CLASS_STR + "$H"
	 * gives android.app.ActivityThread$H. As a compile-time constant string it is already set when
	 * the static holder fields below are built.
	 */
	private static final String ORG_CLASS_STR = "android.app.ActivityThread";

	/**
	 * Public and not final, so callers get whatever instance was last assigned. It starts as a
	 * fresh Impl_G created while ActivityThreadCAG is initialized.
	 */
	public static Impl_G G = new Impl_G();

	/**
	 * Every handle here is an instance field, so each Impl_G keeps its own set. The nested record
	 * holders are public fields created with the Impl_G, and their classes are static, so they
	 * hold no reference back to it.
	 */
	@MetadataImpl
	public static final class Impl_G implements ActivityThreadCAGI.G {

		/**
		 * Target Class looked up from ORG_CLASS_STR; the handle lambdas in Impl_G reach it through
		 * ORG_CLASS(), not through this field directly.
		 */
		private InitOnceClass __ORG_CLASS = new InitOnceClass(ORG_CLASS_STR);

		/**
		 * Casts what InitOnceClass returns to a raw Class. A null result passes the cast unchanged
		 * and would reach the handle constructors below as their target class.
		 */
		@Override
		public Class ORG_CLASS() {
			return (Class) __ORG_CLASS.get();
		}


		/**
		 * Static method handle, so invoking it needs no receiver object. The lambda is not run
		 * when the field is initialized; it captures this and calls ORG_CLASS() only when InitOnce
		 * runs it, so a failed class lookup shows up at first use rather than when Impl_G is
		 * created.
		 */
		private InitOnce<NakedStaticMethod> __currentActivityThread = new InitOnce<>(
				() -> new NakedStaticMethod<>(ORG_CLASS(), "currentActivityThread"));

		@Override
		public NakedStaticMethod currentActivityThread() {
			return __currentActivityThread.get();
		}


		/**
		 * Only a name is given, with no parameter types, so if several methods share the name,
		 * NakedMethod decides which one is chosen. The String type argument is erased at run time
		 * and is not checked when the handle is built.
		 */
		private InitOnce<NakedMethod<String>> __getProcessName = new InitOnce<>(
				() -> new NakedMethod<>(ORG_CLASS(), "getProcessName"));

		@Override
		public NakedMethod<String> getProcessName() {
			return __getProcessName.get();
		}


		/**
		 * Instance method, so a call through this handle needs an ActivityThread object as
		 * receiver; the Handler type is, like all type arguments here, unchecked until a caller
		 * uses the result.
		 */
		private InitOnce<NakedMethod<Handler>> __getHandler = new InitOnce<>(
				() -> new NakedMethod<>(ORG_CLASS(), "getHandler"));

		@Override
		public NakedMethod<Handler> getHandler() {
			return __getHandler.get();
		}


		/**
		 * Result typed as Object because no return type is named here; a caller that needs the
		 * real type has to cast it.
		 */
		private InitOnce<NakedMethod<Object>> __installProvider = new InitOnce<>(
				() -> new NakedMethod<>(ORG_CLASS(), "installProvider"));

		@Override
		public NakedMethod<Object> installProvider() {
			return __installProvider.get();
		}


		/**
		 * With Void as the type argument, a caller typed against this handle can only see null as
		 * its result. The four service handles after it use the same name-only lookup.
		 */
		private InitOnce<NakedMethod<Void>> __handleCreateService = new InitOnce<>(
				() -> new NakedMethod<>(ORG_CLASS(), "handleCreateService"));

		@Override
		public NakedMethod<Void> handleCreateService() {
			return __handleCreateService.get();
		}


		private InitOnce<NakedMethod<Void>> __handleServiceArgs = new InitOnce<>(
				() -> new NakedMethod<>(ORG_CLASS(), "handleServiceArgs"));

		@Override
		public NakedMethod<Void> handleServiceArgs() {
			return __handleServiceArgs.get();
		}


		private InitOnce<NakedMethod<Void>> __handleBindService = new InitOnce<>(
				() -> new NakedMethod<>(ORG_CLASS(), "handleBindService"));

		@Override
		public NakedMethod<Void> handleBindService() {
			return __handleBindService.get();
		}


		private InitOnce<NakedMethod<Void>> __handleUnbindService = new InitOnce<>(
				() -> new NakedMethod<>(ORG_CLASS(), "handleUnbindService"));

		@Override
		public NakedMethod<Void> handleUnbindService() {
			return __handleUnbindService.get();
		}


		private InitOnce<NakedMethod<Void>> __handleStopService = new InitOnce<>(
				() -> new NakedMethod<>(ORG_CLASS(), "handleStopService"));

		@Override
		public NakedMethod<Void> handleStopService() {
			return __handleStopService.get();
		}


		/**
		 * Typed Object, like installProvider, so whatever it returns reaches callers without a
		 * usable static type.
		 */
		private InitOnce<NakedMethod<Object>> __getPackageInfoNoCheck = new InitOnce<>(
				() -> new NakedMethod<>(ORG_CLASS(), "getPackageInfoNoCheck"));

		@Override
		public NakedMethod<Object> getPackageInfoNoCheck() {
			return __getPackageInfoNoCheck.get();
		}


		/**
		 * Instance field handle: reading it needs an ActivityThread object as receiver, and the
		 * value comes back typed only as Object.
		 */
		private InitOnce<NakedObject<Object>> __mBoundApplication = new InitOnce<>(
				() -> new NakedObject<>(ORG_CLASS(), "mBoundApplication"));

		@Override
		public NakedObject<Object> mBoundApplication() {
			return __mBoundApplication.get();
		}


		/**
		 * Field handle typed Handler, while getHandler above describes a method; the two are
		 * separate lookups on the same class.
		 */
		private InitOnce<NakedObject<Handler>> __mH = new InitOnce<>(
				() -> new NakedObject<>(ORG_CLASS(), "mH"));

		@Override
		public NakedObject<Handler> mH() {
			return __mH.get();
		}


		private InitOnce<NakedObject<Application>> __mInitialApplication = new InitOnce<>(
				() -> new NakedObject<>(ORG_CLASS(), "mInitialApplication"));

		@Override
		public NakedObject<Application> mInitialApplication() {
			return __mInitialApplication.get();
		}


		private InitOnce<NakedObject<Instrumentation>> __mInstrumentation = new InitOnce<>(
				() -> new NakedObject<>(ORG_CLASS(), "mInstrumentation"));

		@Override
		public NakedObject<Instrumentation> mInstrumentation() {
			return __mInstrumentation.get();
		}


		/**
		 * The declared Map<String, WeakReference<?>> shape is erased. A map holding other key or
		 * value types would fail with ClassCastException only where an entry is used, not when the
		 * handle is built or the field read.
		 */
		private InitOnce<NakedObject<Map<String, WeakReference<?>>>> __mPackages = new InitOnce<>(
				() -> new NakedObject<>(ORG_CLASS(), "mPackages"));

		@Override
		public NakedObject<Map<String, WeakReference<?>>> mPackages() {
			return __mPackages.get();
		}


		/**
		 * Values typed Service and keys IBinder, both unchecked at run time like the map above.
		 */
		private InitOnce<NakedObject<Map<IBinder, Service>>> __mServices = new InitOnce<>(
				() -> new NakedObject<>(ORG_CLASS(), "mServices"));

		@Override
		public NakedObject<Map<IBinder, Service>> mServices() {
			return __mServices.get();
		}


		/**
		 * Declared with a raw Map, so no key or value types are implied and entries come back as
		 * Object.
		 */
		private InitOnce<NakedObject<Map>> __mProviderMap = new InitOnce<>(
				() -> new NakedObject<>(ORG_CLASS(), "mProviderMap"));

		@Override
		public NakedObject<Map> mProviderMap() {
			return __mProviderMap.get();
		}


		/**
		 * Static field handle, read without a receiver; typed IInterface, so the value is seen
		 * only through that interface unless cast.
		 */
		private InitOnce<NakedStaticObject<IInterface>> __sPackageManager = new InitOnce<>(
				() -> new NakedStaticObject<>(ORG_CLASS(), "sPackageManager"));

		@Override
		public NakedStaticObject<IInterface> sPackageManager() {
			return __sPackageManager.get();
		}


		/**
		 * Unlike the name-only handles above, the parameter list is fixed as (IBinder, String,
		 * int, int, Intent). The class literals must match the declared parameter types exactly
		 * and in that order, and int.class is the primitive type, not Integer.
		 */
		private InitOnce<NakedMethod<Void>> __sendActivityResult = new InitOnce<>(
				() -> new NakedMethod<>(ORG_CLASS(), "sendActivityResult", new Class<?>[]{IBinder.class, String.class, int.class, int.class, Intent.class}));

		@Override
		public NakedMethod<Void> sendActivityResult() {
			return __sendActivityResult.get();
		}


		/**
		 * Typed as the concrete Binder class rather than IBinder; if the returned object is not a
		 * Binder, a caller assigning the result to Binder gets a ClassCastException.
		 */
		private InitOnce<NakedMethod<Binder>> __getApplicationThread = new InitOnce<>(
				() -> new NakedMethod<>(ORG_CLASS(), "getApplicationThread"));

		@Override
		public NakedMethod<Binder> getApplicationThread() {
			return __getApplicationThread.get();
		}


		/**
		 * Created with each Impl_G. Its target class is looked up on its own, apart from
		 * ActivityThread itself.
		 */
		public Impl_ActivityClientRecord ActivityClientRecord = new Impl_ActivityClientRecord();

		@MetadataImpl
		public static final class Impl_ActivityClientRecord implements ActivityThreadCAGI.G.ActivityClientRecord {

			/**
			 * Resolves android.app.ActivityThread$ActivityClientRecord; objects of that class, not
			 * ActivityThread objects, are the receivers for the handles in this holder.
			 */
			private InitOnceClass __ORG_CLASS = new InitOnceClass(ORG_CLASS_STR + "$ActivityClientRecord");

			@Override
			public Class ORG_CLASS() {
				return (Class) __ORG_CLASS.get();
			}


			private InitOnce<NakedObject<Activity>> __activity = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "activity"));

			@Override
			public NakedObject<Activity> activity() {
				return __activity.get();
			}


			private InitOnce<NakedObject<ActivityInfo>> __activityInfo = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "activityInfo"));

			@Override
			public NakedObject<ActivityInfo> activityInfo() {
				return __activityInfo.get();
			}


			/**
			 * Typed Object because no field type is named for it here.
			 */
			private InitOnce<NakedObject<Object>> __packageInfo = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "packageInfo"));

			@Override
			public NakedObject<Object> packageInfo() {
				return __packageInfo.get();
			}


			private InitOnce<NakedObject<Intent>> __intent = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "intent"));

			@Override
			public NakedObject<Intent> intent() {
				return __intent.get();
			}


			/**
			 * The field name token recurs in several record holders below. Each handle is built
			 * against its own holder's class, not one shared class.
			 */
			private InitOnce<NakedObject<IBinder>> __token = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "token"));

			@Override
			public NakedObject<IBinder> token() {
				return __token.get();
			}
		}


		/**
		 * A holder named ProviderClientRecord also exists under J16. Both target the same class
		 * name but describe different fields: mName here, mHolder there, with mProvider in both.
		 */
		public Impl_ProviderClientRecord ProviderClientRecord = new Impl_ProviderClientRecord();

		@MetadataImpl
		public static final class Impl_ProviderClientRecord implements ActivityThreadCAGI.G.ProviderClientRecord {

			private InitOnceClass __ORG_CLASS = new InitOnceClass(ORG_CLASS_STR + "$ProviderClientRecord");

			@Override
			public Class ORG_CLASS() {
				return (Class) __ORG_CLASS.get();
			}


			/**
			 * Parameter types are given as fully qualified name strings, not class literals, so
			 * this file compiles without those types on its classpath. The four names must stay in
			 * declared order: ActivityThread, String, IContentProvider, ContentProvider. The
			 * wildcard type means a caller casts the created object.
			 */
			private InitOnce<NakedConstructor<?>> __ctor = new InitOnce<>(
					() -> new NakedConstructor<>(ORG_CLASS(), new String[]{"android.app.ActivityThread", "java.lang.String", "android.content.IContentProvider", "android.content.ContentProvider"}));

			@Override
			public NakedConstructor<?> ctor() {
				return __ctor.get();
			}


			private InitOnce<NakedObject<String>> __mName = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "mName"));

			@Override
			public NakedObject<String> mName() {
				return __mName.get();
			}


			/**
			 * Same field name and type as mProvider in J16's ProviderClientRecord, but looked up
			 * through this holder's own class reference.
			 */
			private InitOnce<NakedObject<IInterface>> __mProvider = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "mProvider"));

			@Override
			public NakedObject<IInterface> mProvider() {
				return __mProvider.get();
			}
		}


		/**
		 * Record holder whose handles cover a constructor plus the fields token, info and
		 * compatInfo.
		 */
		public Impl_CreateServiceData CreateServiceData = new Impl_CreateServiceData();

		@MetadataImpl
		public static final class Impl_CreateServiceData implements ActivityThreadCAGI.G.CreateServiceData {

			private InitOnceClass __ORG_CLASS = new InitOnceClass(ORG_CLASS_STR + "$CreateServiceData");

			@Override
			public Class ORG_CLASS() {
				return (Class) __ORG_CLASS.get();
			}


			/**
			 * Built from the class alone with no parameter list; which constructor that selects is
			 * left to NakedConstructor.
			 */
			private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(
					() -> new NakedConstructor<>(ORG_CLASS()));

			@Override
			public NakedConstructor<Object> ctor() {
				return __ctor.get();
			}


			private InitOnce<NakedObject<IBinder>> __token = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "token"));

			@Override
			public NakedObject<IBinder> token() {
				return __token.get();
			}


			private InitOnce<NakedObject<ServiceInfo>> __info = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "info"));

			@Override
			public NakedObject<ServiceInfo> info() {
				return __info.get();
			}


			/**
			 * Typed Object because no class is named for the value here.
			 */
			private InitOnce<NakedObject<Object>> __compatInfo = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "compatInfo"));

			@Override
			public NakedObject<Object> compatInfo() {
				return __compatInfo.get();
			}
		}


		/**
		 * Record holder that mixes object fields with primitive int and boolean fields, each
		 * handled by its own wrapper type.
		 */
		public Impl_ServiceArgsData ServiceArgsData = new Impl_ServiceArgsData();

		@MetadataImpl
		public static final class Impl_ServiceArgsData implements ActivityThreadCAGI.G.ServiceArgsData {

			private InitOnceClass __ORG_CLASS = new InitOnceClass(ORG_CLASS_STR + "$ServiceArgsData");

			@Override
			public Class ORG_CLASS() {
				return (Class) __ORG_CLASS.get();
			}


			/**
			 * Same name-less constructor lookup as CreateServiceData's ctor.
			 */
			private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(
					() -> new NakedConstructor<>(ORG_CLASS()));

			@Override
			public NakedConstructor<Object> ctor() {
				return __ctor.get();
			}


			private InitOnce<NakedObject<IBinder>> __token = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "token"));

			@Override
			public NakedObject<IBinder> token() {
				return __token.get();
			}


			/**
			 * Primitive int field, so it uses the int-specific wrapper NakedInt instead of
			 * NakedObject<Integer>; flags below is handled the same way.
			 */
			private InitOnce<NakedInt> __startId = new InitOnce<>(
					() -> new NakedInt(ORG_CLASS(), "startId"));

			@Override
			public NakedInt startId() {
				return __startId.get();
			}


			private InitOnce<NakedInt> __flags = new InitOnce<>(
					() -> new NakedInt(ORG_CLASS(), "flags"));

			@Override
			public NakedInt flags() {
				return __flags.get();
			}


			/**
			 * Primitive boolean field, handled by NakedBoolean for the same reason.
			 */
			private InitOnce<NakedBoolean> __taskRemoved = new InitOnce<>(
					() -> new NakedBoolean(ORG_CLASS(), "taskRemoved"));

			@Override
			public NakedBoolean taskRemoved() {
				return __taskRemoved.get();
			}


			/**
			 * Field named args but typed Intent; the type argument is the only place that type is
			 * recorded.
			 */
			private InitOnce<NakedObject<Intent>> __args = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "args"));

			@Override
			public NakedObject<Intent> args() {
				return __args.get();
			}
		}


		public Impl_BindServiceData BindServiceData = new Impl_BindServiceData();

		@MetadataImpl
		public static final class Impl_BindServiceData implements ActivityThreadCAGI.G.BindServiceData {

			private InitOnceClass __ORG_CLASS = new InitOnceClass(ORG_CLASS_STR + "$BindServiceData");

			@Override
			public Class ORG_CLASS() {
				return (Class) __ORG_CLASS.get();
			}

			/**
			 * Same name-less constructor lookup as in the other data holders.
			 */
			private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(
					() -> new NakedConstructor<>(ORG_CLASS()));

			@Override
			public NakedConstructor<Object> ctor() {
				return __ctor.get();
			}


			private InitOnce<NakedObject<IBinder>> __token = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "token"));

			@Override
			public NakedObject<IBinder> token() {
				return __token.get();
			}


			private InitOnce<NakedObject<Intent>> __intent = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "intent"));

			@Override
			public NakedObject<Intent> intent() {
				return __intent.get();
			}


			/**
			 * Boolean field read through NakedBoolean, like taskRemoved in ServiceArgsData.
			 */
			private InitOnce<NakedBoolean> __rebind = new InitOnce<>(
					() -> new NakedBoolean(ORG_CLASS(), "rebind"));

			@Override
			public NakedBoolean rebind() {
				return __rebind.get();
			}
		}


		public Impl_AppBindData AppBindData = new Impl_AppBindData();

		@MetadataImpl
		public static final class Impl_AppBindData implements ActivityThreadCAGI.G.AppBindData {

			private InitOnceClass __ORG_CLASS = new InitOnceClass(ORG_CLASS_STR + "$AppBindData");

			@Override
			public Class ORG_CLASS() {
				return (Class) __ORG_CLASS.get();
			}


			/**
			 * Typed ApplicationInfo; like all type arguments here, that type is not checked until
			 * a caller uses the value.
			 */
			private InitOnce<NakedObject<ApplicationInfo>> __appInfo = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "appInfo"));

			@Override
			public NakedObject<ApplicationInfo> appInfo() {
				return __appInfo.get();
			}


			/**
			 * The field name info recurs in CreateServiceData, where it is typed ServiceInfo; here
			 * it is Object, and each handle is bound to its own holder's class.
			 */
			private InitOnce<NakedObject<Object>> __info = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "info"));

			@Override
			public NakedObject<Object> info() {
				return __info.get();
			}


			private InitOnce<NakedObject<String>> __processName = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "processName"));

			@Override
			public NakedObject<String> processName() {
				return __processName.get();
			}


			private InitOnce<NakedObject<ComponentName>> __instrumentationName = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "instrumentationName"));

			@Override
			public NakedObject<ComponentName> instrumentationName() {
				return __instrumentationName.get();
			}


			/**
			 * List<ProviderInfo> is erased; elements are cast to ProviderInfo only where a caller
			 * reads them.
			 */
			private InitOnce<NakedObject<List<ProviderInfo>>> __providers = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "providers"));

			@Override
			public NakedObject<List<ProviderInfo>> providers() {
				return __providers.get();
			}
		}


		public Impl_NewIntentData NewIntentData = new Impl_NewIntentData();

		@MetadataImpl
		public static final class Impl_NewIntentData implements ActivityThreadCAGI.G.NewIntentData {

			private InitOnceClass __ORG_CLASS = new InitOnceClass(ORG_CLASS_STR + "$NewIntentData");

			@Override
			public Class ORG_CLASS() {
				return (Class) __ORG_CLASS.get();
			}


			/**
			 * Typed Object, so the caller casts to whatever type the field actually holds.
			 */
			private InitOnce<NakedObject<Object>> __intents = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "intents"));

			@Override
			public NakedObject<Object> intents() {
				return __intents.get();
			}
		}
	}


	/**
	 * Public and not final, like G; it starts as a fresh Impl_J16 made during class
	 * initialization.
	 */
	public static Impl_J16 J16 = new Impl_J16();

	/**
	 * Plain grouping holder: it has no annotation and no ORG_CLASS of its own, and only carries
	 * its nested ProviderClientRecord holder.
	 */
	public static final class Impl_J16 implements ActivityThreadCAGI.J16 {

		public Impl_ProviderClientRecord ProviderClientRecord = new Impl_ProviderClientRecord();

		@MetadataImpl
		public static final class Impl_ProviderClientRecord implements ActivityThreadCAGI.J16.ProviderClientRecord {

			/**
			 * Same class name as G's ProviderClientRecord, but resolved through a separate
			 * InitOnceClass, so the two holders look the class up independently.
			 */
			private InitOnceClass __ORG_CLASS = new InitOnceClass(ORG_CLASS_STR + "$ProviderClientRecord");

			@Override
			public Class ORG_CLASS() {
				return (Class) __ORG_CLASS.get();
			}


			/**
			 * Typed Object; no class is named for this field here.
			 */
			private InitOnce<NakedObject<Object>> __mHolder = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "mHolder"));

			@Override
			public NakedObject<Object> mHolder() {
				return __mHolder.get();
			}


			private InitOnce<NakedObject<IInterface>> __mProvider = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "mProvider"));

			@Override
			public NakedObject<IInterface> mProvider() {
				return __mProvider.get();
			}

		}

	}


	public static Impl_J17 J17 = new Impl_J17();

	/**
	 * Grouping holder without its own target class, carrying only the ProviderKey holder.
	 */
	public static final class Impl_J17 implements ActivityThreadCAGI.J17 {

		public Impl_ProviderKey ProviderKey = new Impl_ProviderKey();

		@MetadataImpl
		public static final class Impl_ProviderKey implements ActivityThreadCAGI.J17.ProviderKey {

			private InitOnceClass __ORG_CLASS = new InitOnceClass(ORG_CLASS_STR + "$ProviderKey");

			@Override
			public Class ORG_CLASS() {
				return (Class) __ORG_CLASS.get();
			}


			/**
			 * Parameter types are given as class literals (String, int), since both are public
			 * types. int.class matches only a primitive int parameter, not an Integer one.
			 */
			private InitOnce<NakedConstructor<?>> __ctor = new InitOnce<>(
					() -> new NakedConstructor<>(ORG_CLASS(), new Class<?>[]{String.class, int.class}));

			@Override
			public NakedConstructor<?> ctor() {
				return __ctor.get();
			}

		}

	}


	public static Impl_N24_P28 N24_P28 = new Impl_N24_P28();

	/**
	 * Targets ActivityThread itself again through its own InitOnceClass, separate from the one in
	 * Impl_G.
	 */
	@MetadataImpl
	public static final class Impl_N24_P28 implements ActivityThreadCAGI.N24_P28 {

		private InitOnceClass __ORG_CLASS = new InitOnceClass(ORG_CLASS_STR);

		@Override
		public Class ORG_CLASS() {
			return (Class) __ORG_CLASS.get();
		}


		/**
		 * Three-parameter form (IBinder, List, boolean). C's performNewIntents describes the same
		 * name with only (IBinder, List), and each handle looks up its own parameter list.
		 */
		private InitOnce<NakedMethod<Void>> __performNewIntents = new InitOnce<>(
				() -> new NakedMethod<>(ORG_CLASS(), "performNewIntents", new Class<?>[]{IBinder.class, List.class, boolean.class}));

		@Override
		public NakedMethod<Void> performNewIntents() {
			return __performNewIntents.get();
		}

	}


	public static Impl_P28 P28 = new Impl_P28();

	/**
	 * Grouping holder for a second ActivityClientRecord description, distinct from the one under
	 * G.
	 */
	public static final class Impl_P28 implements ActivityThreadCAGI.P28 {

		public Impl_ActivityClientRecord ActivityClientRecord = new Impl_ActivityClientRecord();

		@MetadataImpl
		public static final class Impl_ActivityClientRecord implements ActivityThreadCAGI.P28.ActivityClientRecord {

			private InitOnceClass __ORG_CLASS = new InitOnceClass(ORG_CLASS_STR + "$ActivityClientRecord");

			@Override
			public Class ORG_CLASS() {
				return (Class) __ORG_CLASS.get();
			}

			/**
			 * Fifteen parameter type names in declared order. "java.util.List" appears twice
			 * because two parameters share that erased type, so each entry's position, not just
			 * the set of names, must match the constructor.
			 */
			private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(
					() -> new NakedConstructor<>(ORG_CLASS(), new String[]{"android.os.IBinder", "android.content.Intent", "int", "android.content.pm.ActivityInfo", "android.content.res.Configuration", "android.content.res.CompatibilityInfo", "java.lang.String", "com.android.internal.app.IVoiceInteractor", "android.os.Bundle", "android.os.PersistableBundle", "java.util.List", "java.util.List", "boolean", "android.app.ProfilerInfo", "android.app.ClientTransactionHandler"}));

			@Override
			public NakedConstructor<Object> ctor() {
				return __ctor.get();
			}
		}

	}


	public static Impl_Q29 Q29 = new Impl_Q29();

	/**
	 * Another separate lookup of ActivityThread, used only for the handleNewIntent handle below.
	 */
	@MetadataImpl
	public static final class Impl_Q29 implements ActivityThreadCAGI.Q29 {

		private InitOnceClass __ORG_CLASS = new InitOnceClass(ORG_CLASS_STR);

		@Override
		public Class ORG_CLASS() {
			return (Class) __ORG_CLASS.get();
		}


		/**
		 * Parameter list (IBinder, List), given as class literals; List.class matches the erased
		 * parameter type whatever its element type.
		 */
		private InitOnce<NakedMethod<Void>> __handleNewIntent = new InitOnce<>(
				() -> new NakedMethod<>(ORG_CLASS(), "handleNewIntent", new Class<?>[]{IBinder.class, List.class}));

		@Override
		public NakedMethod<Void> handleNewIntent() {
			return __handleNewIntent.get();
		}
	}


	public static Impl_S31 S31 = new Impl_S31();

	/**
	 * Another separate lookup of ActivityThread, covering one field and one method.
	 */
	@MetadataImpl
	public static final class Impl_S31 implements ActivityThreadCAGI.S31 {

		private InitOnceClass __ORG_CLASS = new InitOnceClass(ORG_CLASS_STR);

		@Override
		public Class ORG_CLASS() {
			return (Class) __ORG_CLASS.get();
		}


		/**
		 * Keys typed IBinder and values Object, unchecked at run time like the other map fields.
		 */
		private InitOnce<NakedObject<Map<IBinder, Object>>> __mLaunchingActivities = new InitOnce<>(
				() -> new NakedObject<>(ORG_CLASS(), "mLaunchingActivities"));

		@Override
		public NakedObject<Map<IBinder, Object>> mLaunchingActivities() {
			return __mLaunchingActivities.get();
		}


		/**
		 * The first parameter is the nested class ActivityThread$ActivityClientRecord, named as a
		 * string with '$'. Q29's handleNewIntent takes an IBinder first instead, so the two
		 * handles describe different parameter lists under the same name.
		 */
		private InitOnce<NakedMethod<Void>> __handleNewIntent = new InitOnce<>(
				() -> new NakedMethod<>(ORG_CLASS(), "handleNewIntent",
						new String[]{"android.app.ActivityThread$ActivityClientRecord", "java.util.List"}));

		@Override
		public NakedMethod<Void> handleNewIntent() {
			return __handleNewIntent.get();
		}

	}


	public static Impl_C C = new Impl_C();

	/**
	 * Marked with CommonMetadataImpl rather than MetadataImpl, like its nested ResultData and H
	 * holders.
	 */
	@CommonMetadataImpl
	public static final class Impl_C implements ActivityThreadCAGI.C {

		private InitOnceClass __ORG_CLASS = new InitOnceClass(ORG_CLASS_STR);

		@Override
		public Class ORG_CLASS() {
			return (Class) __ORG_CLASS.get();
		}


		/**
		 * Typed Object; the field's real type is not named here.
		 */
		private InitOnce<NakedObject<Object>> __mAllApplications = new InitOnce<>(
				() -> new NakedObject<>(ORG_CLASS(), "mAllApplications"));

		@Override
		public NakedObject<Object> mAllApplications() {
			return __mAllApplications.get();
		}


		/**
		 * Two-parameter form (IBinder, List); see N24_P28's performNewIntents for the
		 * three-parameter description of the same name.
		 */
		private InitOnce<NakedMethod<Void>> __performNewIntents = new InitOnce<>(
				() -> new NakedMethod<>(ORG_CLASS(), "performNewIntents", new Class<?>[]{IBinder.class, List.class}));

		@Override
		public NakedMethod<Void> performNewIntents() {
			return __performNewIntents.get();
		}


		/**
		 * Record holder with two fields, token and results, both read from objects of
		 * android.app.ActivityThread$ResultData.
		 */
		public Impl_ResultData ResultData = new Impl_ResultData();

		@CommonMetadataImpl
		public static final class Impl_ResultData implements ActivityThreadCAGI.C.ResultData {

			private InitOnceClass __ORG_CLASS = new InitOnceClass(ORG_CLASS_STR + "$ResultData");

			@Override
			public Class ORG_CLASS() {
				return (Class) __ORG_CLASS.get();
			}


			private InitOnce<NakedObject<IBinder>> __token = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "token"));

			@Override
			public NakedObject<IBinder> token() {
				return __token.get();
			}


			/**
			 * Typed Object, so the caller casts to the collection or other type the field holds.
			 */
			private InitOnce<NakedObject<Object>> __results = new InitOnce<>(
					() -> new NakedObject<>(ORG_CLASS(), "results"));

			@Override
			public NakedObject<Object> results() {
				return __results.get();
			}
		}


		public Impl_H H = new Impl_H();

		/**
		 * Holder for static int constants of android.app.ActivityThread$H. Each constant has its
		 * own InitOnce and lambda, so building one handle neither builds nor depends on another.
		 */
		@CommonMetadataImpl
		public final static class Impl_H implements ActivityThreadCAGI.C.H {

			private InitOnceClass __ORG_CLASS = new InitOnceClass(ORG_CLASS_STR + "$H");

			@Override
			public Class ORG_CLASS() {
				return (Class) __ORG_CLASS.get();
			}


			/**
			 * Static int constant, so reading it needs no receiver object, and NakedStaticInt
			 * keeps the value typed as a primitive int.
			 */
			private InitOnce<NakedStaticInt> __LAUNCH_ACTIVITY = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "LAUNCH_ACTIVITY"));

			@Override
			public NakedStaticInt LAUNCH_ACTIVITY() {
				return __LAUNCH_ACTIVITY.get();
			}


			private InitOnce<NakedStaticInt> __PAUSE_ACTIVITY = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "PAUSE_ACTIVITY"));

			@Override
			public NakedStaticInt PAUSE_ACTIVITY() {
				return __PAUSE_ACTIVITY.get();
			}


			private InitOnce<NakedStaticInt> __PAUSE_ACTIVITY_FINISHING = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "PAUSE_ACTIVITY_FINISHING"));

			@Override
			public NakedStaticInt PAUSE_ACTIVITY_FINISHING() {
				return __PAUSE_ACTIVITY_FINISHING.get();
			}


			private InitOnce<NakedStaticInt> __STOP_ACTIVITY_SHOW = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "STOP_ACTIVITY_SHOW"));

			@Override
			public NakedStaticInt STOP_ACTIVITY_SHOW() {
				return __STOP_ACTIVITY_SHOW.get();
			}


			private InitOnce<NakedStaticInt> __STOP_ACTIVITY_HIDE = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "STOP_ACTIVITY_HIDE"));

			@Override
			public NakedStaticInt STOP_ACTIVITY_HIDE() {
				return __STOP_ACTIVITY_HIDE.get();
			}


			private InitOnce<NakedStaticInt> __SHOW_WINDOW = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "SHOW_WINDOW"));

			@Override
			public NakedStaticInt SHOW_WINDOW() {
				return __SHOW_WINDOW.get();
			}


			private InitOnce<NakedStaticInt> __HIDE_WINDOW = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "HIDE_WINDOW"));

			@Override
			public NakedStaticInt HIDE_WINDOW() {
				return __HIDE_WINDOW.get();
			}


			private InitOnce<NakedStaticInt> __RESUME_ACTIVITY = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "RESUME_ACTIVITY"));

			@Override
			public NakedStaticInt RESUME_ACTIVITY() {
				return __RESUME_ACTIVITY.get();
			}


			private InitOnce<NakedStaticInt> __SEND_RESULT = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "SEND_RESULT"));

			@Override
			public NakedStaticInt SEND_RESULT() {
				return __SEND_RESULT.get();
			}


			private InitOnce<NakedStaticInt> __DESTROY_ACTIVITY = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "DESTROY_ACTIVITY"));

			@Override
			public NakedStaticInt DESTROY_ACTIVITY() {
				return __DESTROY_ACTIVITY.get();
			}


			private InitOnce<NakedStaticInt> __BIND_APPLICATION = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "BIND_APPLICATION"));

			@Override
			public NakedStaticInt BIND_APPLICATION() {
				return __BIND_APPLICATION.get();
			}


			private InitOnce<NakedStaticInt> __EXIT_APPLICATION = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "EXIT_APPLICATION"));

			@Override
			public NakedStaticInt EXIT_APPLICATION() {
				return __EXIT_APPLICATION.get();
			}


			/**
			 * Constants are described by name only; this file does not check whether the running H
			 * class declares each one, which shows up only through NakedStaticInt when a handle is
			 * built or read.
			 */
			private InitOnce<NakedStaticInt> __NEW_INTENT = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "NEW_INTENT"));

			@Override
			public NakedStaticInt NEW_INTENT() {
				return __NEW_INTENT.get();
			}


			private InitOnce<NakedStaticInt> __RECEIVER = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "RECEIVER"));

			@Override
			public NakedStaticInt RECEIVER() {
				return __RECEIVER.get();
			}


			private InitOnce<NakedStaticInt> __CREATE_SERVICE = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "CREATE_SERVICE"));

			@Override
			public NakedStaticInt CREATE_SERVICE() {
				return __CREATE_SERVICE.get();
			}


			private InitOnce<NakedStaticInt> __SERVICE_ARGS = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "SERVICE_ARGS"));

			@Override
			public NakedStaticInt SERVICE_ARGS() {
				return __SERVICE_ARGS.get();
			}


			private InitOnce<NakedStaticInt> __STOP_SERVICE = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "STOP_SERVICE"));

			@Override
			public NakedStaticInt STOP_SERVICE() {
				return __STOP_SERVICE.get();
			}


			private InitOnce<NakedStaticInt> __CONFIGURATION_CHANGED = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "CONFIGURATION_CHANGED"));

			@Override
			public NakedStaticInt CONFIGURATION_CHANGED() {
				return __CONFIGURATION_CHANGED.get();
			}


			private InitOnce<NakedStaticInt> __CLEAN_UP_CONTEXT = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "CLEAN_UP_CONTEXT"));

			@Override
			public NakedStaticInt CLEAN_UP_CONTEXT() {
				return __CLEAN_UP_CONTEXT.get();
			}


			private InitOnce<NakedStaticInt> __GC_WHEN_IDLE = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "GC_WHEN_IDLE"));

			@Override
			public NakedStaticInt GC_WHEN_IDLE() {
				return __GC_WHEN_IDLE.get();
			}


			private InitOnce<NakedStaticInt> __BIND_SERVICE = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "BIND_SERVICE"));

			@Override
			public NakedStaticInt BIND_SERVICE() {
				return __BIND_SERVICE.get();
			}


			private InitOnce<NakedStaticInt> __UNBIND_SERVICE = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "UNBIND_SERVICE"));

			@Override
			public NakedStaticInt UNBIND_SERVICE() {
				return __UNBIND_SERVICE.get();
			}


			private InitOnce<NakedStaticInt> __DUMP_SERVICE = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "DUMP_SERVICE"));

			@Override
			public NakedStaticInt DUMP_SERVICE() {
				return __DUMP_SERVICE.get();
			}


			private InitOnce<NakedStaticInt> __LOW_MEMORY = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "LOW_MEMORY"));

			@Override
			public NakedStaticInt LOW_MEMORY() {
				return __LOW_MEMORY.get();
			}


			private InitOnce<NakedStaticInt> __PROFILER_CONTROL = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "PROFILER_CONTROL"));

			@Override
			public NakedStaticInt PROFILER_CONTROL() {
				return __PROFILER_CONTROL.get();
			}


			private InitOnce<NakedStaticInt> __CREATE_BACKUP_AGENT = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "CREATE_BACKUP_AGENT"));

			@Override
			public NakedStaticInt CREATE_BACKUP_AGENT() {
				return __CREATE_BACKUP_AGENT.get();
			}


			private InitOnce<NakedStaticInt> __DESTROY_BACKUP_AGENT = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "DESTROY_BACKUP_AGENT"));

			@Override
			public NakedStaticInt DESTROY_BACKUP_AGENT() {
				return __DESTROY_BACKUP_AGENT.get();
			}


			/**
			 * Same pattern as the constants above: one name, one InitOnce and one lambda, with
			 * nothing shared between entries.
			 */
			private InitOnce<NakedStaticInt> __SUICIDE = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "SUICIDE"));

			@Override
			public NakedStaticInt SUICIDE() {
				return __SUICIDE.get();
			}


			private InitOnce<NakedStaticInt> __REMOVE_PROVIDER = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "REMOVE_PROVIDER"));

			@Override
			public NakedStaticInt REMOVE_PROVIDER() {
				return __REMOVE_PROVIDER.get();
			}


			private InitOnce<NakedStaticInt> __ENABLE_JIT = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "ENABLE_JIT"));

			@Override
			public NakedStaticInt ENABLE_JIT() {
				return __ENABLE_JIT.get();
			}


			private InitOnce<NakedStaticInt> __DISPATCH_PACKAGE_BROADCAST = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "DISPATCH_PACKAGE_BROADCAST"));

			@Override
			public NakedStaticInt DISPATCH_PACKAGE_BROADCAST() {
				return __DISPATCH_PACKAGE_BROADCAST.get();
			}


			private InitOnce<NakedStaticInt> __SCHEDULE_CRASH = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "SCHEDULE_CRASH"));

			@Override
			public NakedStaticInt SCHEDULE_CRASH() {
				return __SCHEDULE_CRASH.get();
			}


			private InitOnce<NakedStaticInt> __DUMP_HEAP = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "DUMP_HEAP"));

			@Override
			public NakedStaticInt DUMP_HEAP() {
				return __DUMP_HEAP.get();
			}


			private InitOnce<NakedStaticInt> __DUMP_ACTIVITY = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "DUMP_ACTIVITY"));

			@Override
			public NakedStaticInt DUMP_ACTIVITY() {
				return __DUMP_ACTIVITY.get();
			}


			private InitOnce<NakedStaticInt> __SLEEPING = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "SLEEPING"));

			@Override
			public NakedStaticInt SLEEPING() {
				return __SLEEPING.get();
			}


			private InitOnce<NakedStaticInt> __SET_CORE_SETTINGS = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "SET_CORE_SETTINGS"));

			@Override
			public NakedStaticInt SET_CORE_SETTINGS() {
				return __SET_CORE_SETTINGS.get();
			}


			/**
			 * The long name is passed verbatim and must match the declared field name exactly,
			 * including case.
			 */
			private InitOnce<NakedStaticInt> __UPDATE_PACKAGE_COMPATIBILITY_INFO = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "UPDATE_PACKAGE_COMPATIBILITY_INFO"));

			@Override
			public NakedStaticInt UPDATE_PACKAGE_COMPATIBILITY_INFO() {
				return __UPDATE_PACKAGE_COMPATIBILITY_INFO.get();
			}


			private InitOnce<NakedStaticInt> __DUMP_PROVIDER = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "DUMP_PROVIDER"));

			@Override
			public NakedStaticInt DUMP_PROVIDER() {
				return __DUMP_PROVIDER.get();
			}


			private InitOnce<NakedStaticInt> __UNSTABLE_PROVIDER_DIED = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "UNSTABLE_PROVIDER_DIED"));

			@Override
			public NakedStaticInt UNSTABLE_PROVIDER_DIED() {
				return __UNSTABLE_PROVIDER_DIED.get();
			}


			private InitOnce<NakedStaticInt> __REQUEST_ASSIST_CONTEXT_EXTRAS = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "REQUEST_ASSIST_CONTEXT_EXTRAS"));

			@Override
			public NakedStaticInt REQUEST_ASSIST_CONTEXT_EXTRAS() {
				return __REQUEST_ASSIST_CONTEXT_EXTRAS.get();
			}


			private InitOnce<NakedStaticInt> __TRANSLUCENT_CONVERSION_COMPLETE = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "TRANSLUCENT_CONVERSION_COMPLETE"));

			@Override
			public NakedStaticInt TRANSLUCENT_CONVERSION_COMPLETE() {
				return __TRANSLUCENT_CONVERSION_COMPLETE.get();
			}


			private InitOnce<NakedStaticInt> __INSTALL_PROVIDER = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "INSTALL_PROVIDER"));

			@Override
			public NakedStaticInt INSTALL_PROVIDER() {
				return __INSTALL_PROVIDER.get();
			}


			private InitOnce<NakedStaticInt> __ON_NEW_ACTIVITY_OPTIONS = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "ON_NEW_ACTIVITY_OPTIONS"));

			@Override
			public NakedStaticInt ON_NEW_ACTIVITY_OPTIONS() {
				return __ON_NEW_ACTIVITY_OPTIONS.get();
			}


			private InitOnce<NakedStaticInt> __ENTER_ANIMATION_COMPLETE = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "ENTER_ANIMATION_COMPLETE"));

			@Override
			public NakedStaticInt ENTER_ANIMATION_COMPLETE() {
				return __ENTER_ANIMATION_COMPLETE.get();
			}


			private InitOnce<NakedStaticInt> __START_BINDER_TRACKING = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "START_BINDER_TRACKING"));

			@Override
			public NakedStaticInt START_BINDER_TRACKING() {
				return __START_BINDER_TRACKING.get();
			}


			private InitOnce<NakedStaticInt> __STOP_BINDER_TRACKING_AND_DUMP = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "STOP_BINDER_TRACKING_AND_DUMP"));

			@Override
			public NakedStaticInt STOP_BINDER_TRACKING_AND_DUMP() {
				return __STOP_BINDER_TRACKING_AND_DUMP.get();
			}


			private InitOnce<NakedStaticInt> __LOCAL_VOICE_INTERACTION_STARTED = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "LOCAL_VOICE_INTERACTION_STARTED"));

			@Override
			public NakedStaticInt LOCAL_VOICE_INTERACTION_STARTED() {
				return __LOCAL_VOICE_INTERACTION_STARTED.get();
			}


			private InitOnce<NakedStaticInt> __ATTACH_AGENT = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "ATTACH_AGENT"));

			@Override
			public NakedStaticInt ATTACH_AGENT() {
				return __ATTACH_AGENT.get();
			}


			private InitOnce<NakedStaticInt> __APPLICATION_INFO_CHANGED = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "APPLICATION_INFO_CHANGED"));

			@Override
			public NakedStaticInt APPLICATION_INFO_CHANGED() {
				return __APPLICATION_INFO_CHANGED.get();
			}


			private InitOnce<NakedStaticInt> __RUN_ISOLATED_ENTRY_POINT = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "RUN_ISOLATED_ENTRY_POINT"));

			@Override
			public NakedStaticInt RUN_ISOLATED_ENTRY_POINT() {
				return __RUN_ISOLATED_ENTRY_POINT.get();
			}


			/**
			 * Looked up like every other constant here; a name the running H class lacks affects
			 * only this handle, because each lambda is independent.
			 */
			private InitOnce<NakedStaticInt> __EXECUTE_TRANSACTION = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "EXECUTE_TRANSACTION"));

			@Override
			public NakedStaticInt EXECUTE_TRANSACTION() {
				return __EXECUTE_TRANSACTION.get();
			}


			/**
			 * Last constant in the H holder; adding another follows the same three steps: a
			 * private InitOnce field, a lambda calling ORG_CLASS(), and an overriding accessor.
			 */
			private InitOnce<NakedStaticInt> __RELAUNCH_ACTIVITY = new InitOnce<>(
					() -> new NakedStaticInt(ORG_CLASS(), "RELAUNCH_ACTIVITY"));

			@Override
			public NakedStaticInt RELAUNCH_ACTIVITY() {
				return __RELAUNCH_ACTIVITY.get();
			}
		}

	}

}
