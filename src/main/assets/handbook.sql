-- The handbook database: plain CREATE TABLE + INSERT, one statement per line.
-- FileTools.openDatabaseyn builds <external storage>/handbook.db from it when that file is missing.

-- BEGIN gear

-- END gear


-- BEGIN material

-- END material


-- BEGIN units

-- END units


-- BEGIN hour

-- END hour


-- BEGIN data1

-- END data1


-- BEGIN data2

-- END data2


-- BEGIN misc

-- END misc

