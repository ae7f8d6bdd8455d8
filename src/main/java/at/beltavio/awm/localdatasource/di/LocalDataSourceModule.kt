/*
 * Registers the local storage objects with Koin: a Room database kept in the file "awm-database"
 * with its chain of schema migrations, the default SharedPreferences, and a LocalDataSource that
 * takes both. Each single definition is created lazily on its first request, and every later
 * request gets that same instance. LocalDataSource resolves its two dependencies by type through
 * get(), so the module that supplies them must be loaded too. This module itself supplies both of
 * them.
 */
package at.beltavio.awm.localdatasource.di

import android.content.SharedPreferences
import android.preference.PreferenceManager

import androidx.room.Room

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.migrations.MIGRATION_130_131
import at.beltavio.awm.localdatasource.migrations.MIGRATION_134_135
import at.beltavio.awm.localdatasource.migrations.Migration_100_101
import at.beltavio.awm.localdatasource.migrations.Migration_101_102
import at.beltavio.awm.localdatasource.migrations.Migration_102_103
import at.beltavio.awm.localdatasource.migrations.Migration_103_104
import at.beltavio.awm.localdatasource.migrations.Migration_104_105
import at.beltavio.awm.localdatasource.migrations.Migration_105_106
import at.beltavio.awm.localdatasource.migrations.Migration_106_107
import at.beltavio.awm.localdatasource.migrations.Migration_107_108
import at.beltavio.awm.localdatasource.migrations.Migration_108_109
import at.beltavio.awm.localdatasource.migrations.Migration_109_110
import at.beltavio.awm.localdatasource.migrations.Migration_110_111
import at.beltavio.awm.localdatasource.migrations.Migration_111_112
import at.beltavio.awm.localdatasource.migrations.Migration_112_113
import at.beltavio.awm.localdatasource.migrations.Migration_113_114
import at.beltavio.awm.localdatasource.migrations.Migration_114_115
import at.beltavio.awm.localdatasource.migrations.Migration_115_116
import at.beltavio.awm.localdatasource.migrations.Migration_116_117
import at.beltavio.awm.localdatasource.migrations.Migration_117_118
import at.beltavio.awm.localdatasource.migrations.Migration_118_119
import at.beltavio.awm.localdatasource.migrations.Migration_119_120
import at.beltavio.awm.localdatasource.migrations.Migration_120_121
import at.beltavio.awm.localdatasource.migrations.Migration_121_122
import at.beltavio.awm.localdatasource.migrations.Migration_122_123
import at.beltavio.awm.localdatasource.migrations.Migration_123_124
import at.beltavio.awm.localdatasource.migrations.Migration_124_125
import at.beltavio.awm.localdatasource.migrations.Migration_125_126
import at.beltavio.awm.localdatasource.migrations.getMigration_126_127
import at.beltavio.awm.localdatasource.migrations.getMigration_127_128
import at.beltavio.awm.localdatasource.migrations.getMIGRATION_128_129
import at.beltavio.awm.localdatasource.migrations.getMIGRATION_129_130
import at.beltavio.awm.localdatasource.migrations.getMIGRATION_131_132
import at.beltavio.awm.localdatasource.migrations.getMIGRATION_132_133
import at.beltavio.awm.localdatasource.migrations.getMIGRATION_133_134
import at.beltavio.awm.localdatasource.migrations.getMIGRATION_135_136
import at.beltavio.awm.localdatasource.migrations.getMigration_57_58
import at.beltavio.awm.localdatasource.migrations.Migration_82_83
import at.beltavio.awm.localdatasource.migrations.Migration_84_85
import at.beltavio.awm.localdatasource.migrations.Migration_85_86
import at.beltavio.awm.localdatasource.migrations.Migration_86_87
import at.beltavio.awm.localdatasource.migrations.Migration_87_88
import at.beltavio.awm.localdatasource.migrations.Migration_88_89
import at.beltavio.awm.localdatasource.migrations.Migration_94_95
import at.beltavio.awm.localdatasource.migrations.Migration_95_96
import at.beltavio.awm.localdatasource.migrations.Migration_96_97
import at.beltavio.awm.localdatasource.migrations.Migration_97_98
import at.beltavio.awm.localdatasource.migrations.Migration_98_99
import at.beltavio.awm.localdatasource.migrations.Migration_99_100
import at.beltavio.awm.localdatasource.migrations.keepLogDummyMigration

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Pass this module to Koin at startup; the Android context and application must be registered
 * there too, because the definitions below read them.
 */
val localDataSourceModule = module {

	// Because this is a single, every consumer shares one database object instead of each building
	// its own.
	single {
		// androidContext() only works if Koin was started with an Android context.
		val builder = Room.databaseBuilder(
			androidContext(), LocalDatabase::class.java, "awm-database"
		)

		// Room joins these steps by their start and end versions to walk from the stored version
		// to the current one. Some versions have no step starting there: 83, and 89 up to 93. A
		// database stored at one of them, for example 90, has no path forward. Some entries are
		// values and others are created by function calls.
		builder.addMigrations(
			keepLogDummyMigration, getMigration_57_58(),
			Migration_82_83, Migration_84_85,
			Migration_85_86, Migration_86_87,
			Migration_87_88, Migration_88_89,
			Migration_94_95, Migration_95_96, Migration_96_97,
			Migration_97_98, Migration_98_99,
			Migration_99_100, Migration_100_101, Migration_101_102, Migration_102_103,
			Migration_103_104, Migration_104_105, Migration_105_106, Migration_106_107,
			Migration_107_108, Migration_108_109, Migration_109_110, Migration_110_111,
			Migration_111_112, Migration_112_113, Migration_113_114, Migration_114_115,
			Migration_115_116, Migration_116_117, Migration_117_118, Migration_118_119,
			Migration_119_120, Migration_120_121, Migration_121_122, Migration_122_123, 
			Migration_123_124, Migration_124_125, Migration_125_126, getMigration_126_127(),
			getMigration_127_128(), getMIGRATION_128_129(), getMIGRATION_129_130(), MIGRATION_130_131, 
			getMIGRATION_131_132(), getMIGRATION_132_133(), getMIGRATION_133_134(), MIGRATION_134_135,
			getMIGRATION_135_136()
		)

		// When no chain of steps reaches the current version, Room drops and recreates the tables
		// instead of throwing, so any local data is lost.
		builder.fallbackToDestructiveMigration()

		// Building does not open the file; Room opens it, and runs any migrations, on the first
		// access.
		builder.build()
	}

	// Both arguments are resolved by type from the definitions in this module.
	single {
		LocalDataSource(
			localDatabase = get(), preferences = get()
		)
	}

	// The explicit type argument registers this definition under SharedPreferences, which is the
	// type LocalDataSource asks for.
	single<SharedPreferences> {
		preferences()
	}
}

/**
 * This is an extension on Scope so that androidApplication() can be reached; it needs the
 * application to be registered at Koin start.
 */
private fun Scope.preferences(): SharedPreferences {
	return PreferenceManager.getDefaultSharedPreferences(androidApplication())
}
